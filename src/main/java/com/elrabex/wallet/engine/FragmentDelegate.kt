package com.elrabex.wallet.engine

import androidx.fragment.app.Fragment

abstract class FragmentDelegate<T : Fragment>(fragment: T) {
   /**
    * Both hooks do nothing by default, so subclasses override only what they need.
    */
   open fun onViewCreated() {}

   open fun onDestroyView() {}
}

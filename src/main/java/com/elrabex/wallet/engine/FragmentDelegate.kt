package com.elrabex.wallet.engine

import androidx.fragment.app.Fragment

abstract class FragmentDelegate<T : Fragment>(fragment: T) {
   /**
    * Every hook does nothing by default, so subclasses override only what they need.
    */
   open fun onCreate() {}

   open fun onViewCreated() {}

   open fun onStart() {}

   open fun onResume() {}

   open fun onPause() {}

   open fun onStop() {}

   open fun onDestroyView() {}

   open fun onDestroy() {}
}

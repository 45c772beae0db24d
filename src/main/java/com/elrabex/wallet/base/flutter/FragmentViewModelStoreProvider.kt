/*
 * Returns the fragment's own store, so view models created through it share that fragment's
 * lifetime.
 */
package com.elrabex.wallet.base.flutter

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Provider of ViewModel storage for [BaseFlutterFragment].
 */
class FragmentViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = fragment.viewModelStore
}

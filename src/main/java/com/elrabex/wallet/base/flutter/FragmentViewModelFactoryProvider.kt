/*
 * Reads the fragment's factory at each call, so ViewModelLazy gets it only after injection.
 */
package com.elrabex.wallet.base.flutter

import com.elrabex.wallet.injection.ViewModelFactory

/**
 * Provider of [ViewModelFactory] for [BaseFlutterFragment].
 */
class FragmentViewModelFactoryProvider(private val fragment: BaseFlutterFragment) : () -> ViewModelFactory {

    override fun invoke(): ViewModelFactory = fragment.viewModelFactory
}

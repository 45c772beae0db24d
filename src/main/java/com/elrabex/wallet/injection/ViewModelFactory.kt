/*
 * Creates ViewModels from a map of registered classes to providers, serving as the
 * ViewModelProvider.Factory for the app.
 */
package com.elrabex.wallet.injection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

class ViewModelFactory(
    private val viewModels: Map<Class<out ViewModel>, Provider<ViewModel>>
) : ViewModelProvider.Factory {

    /**
     * When several registered classes extend the requested one, which one wins depends on the
     * map's iteration order.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Exact match first, otherwise the first registered subclass of the requested class
        val vmProvider: Provider<ViewModel> = viewModels[modelClass]
            ?: viewModels
                .asSequence()
                .firstOrNull { (key, _) -> modelClass.isAssignableFrom(key) }
                ?.value
            ?: throw IllegalArgumentException("Unknown model class $modelClass")

        try {
            @Suppress("UNCHECKED_CAST")
            return vmProvider.get() as T
        } catch (e: Exception) {
            // Any failure inside the provider surfaces as a RuntimeException whose cause is the
            // original exception.
            throw RuntimeException(e)
        }
    }
}

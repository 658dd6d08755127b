/*
 * Gets view models from a ViewModelStoreOwner through ViewModelProvider, in two ways of supplying
 * the instance that is used when none is stored yet.
 */
package app.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

object ViewModels {

    fun <T : ViewModel> getViewModel(
        owner: ViewModelStoreOwner,
        factory: () -> T
    ): T {
        // The factory runs on every call, even when the owner already holds a model of that class,
        // because its runtime class is needed as the key.
        val viewModel = factory()
        val clazz = viewModel::class.java
        return ViewModelProvider(owner, ReceiptViewModelFactory(clazz, viewModel))
            .get(clazz)
    }

    fun <T : ViewModel> getViewModelOfClass(
        owner: ViewModelStoreOwner,
        clazz: Class<T>,
        factory: () -> T
    ): T {
        // Here the class is given, so the factory is passed along rather than called first.
        return ViewModelProvider(owner, FunctionViewModelFactory(clazz, factory))
            .get(clazz)
    }
}

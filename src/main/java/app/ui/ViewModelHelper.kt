/*
 * Every public method ends in ViewModelProvider.get with a factory that simply calls the creator
 * lambda. The variants differ only in the key under which the model is stored.
 */
package app.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Gets a view model from the owner's store, creating it with the given creator when the store has none.
 */
class ViewModelHelper {

    companion object {

        /**
         * The factory ignores modelClass and casts the creator's result to T without a check, so
         * the creator alone decides what gets built.
         */
        private fun factory(creator: () -> Any?): ViewModelProvider.Factory =
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T = creator() as T
            }

        @JvmStatic
        fun <T : ViewModel> getViewModel(owner: ViewModelStoreOwner, modelClass: Class<T>, creator: () -> Any?): T =
            ViewModelProvider(owner, factory(creator)).get(modelClass)

        @JvmStatic
        fun <T : ViewModel> obtainViewModel(owner: ViewModelStoreOwner, modelClass: Class<T>, creator: () -> Any?): T =
            getViewModel(owner, modelClass, creator)

        /**
         * The key is the class name of the creator object, so all creators of one class share one
         * stored model. The first call creates it, and later calls with any creator of that class
         * return it.
         */
        @JvmStatic
        fun getViewModel(owner: ViewModelStoreOwner, creator: () -> Any?): ViewModel =
            ViewModelProvider(owner, factory(creator)).get(creator.javaClass.name, ViewModel::class.java)

        @JvmStatic
        fun findViewModel(owner: ViewModelStoreOwner, creator: () -> Any?): ViewModel = getViewModel(owner, creator)

        @JvmStatic
        fun provideViewModel(owner: ViewModelStoreOwner, creator: () -> Any?): ViewModel = getViewModel(owner, creator)
    }
}

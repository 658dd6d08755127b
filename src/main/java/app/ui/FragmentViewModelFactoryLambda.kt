/*
 * Supplies the ViewModel factory for a fragment-scoped ViewModel. It prefers the default factory
 * of the lazily resolved store owner and falls back to the fragment's own factory.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FragmentViewModelFactoryLambda(
    private val fragment: Fragment,
    private val viewModelLazy: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory?> {
    override fun invoke(): ViewModelProvider.Factory? {
        // The lazy is resolved here, not in the constructor, so the owner is created only when a
        // factory is requested; an owner without a default factory gives null, which selects the
        // fallback.
        val owner = viewModelLazy.value as? HasDefaultViewModelProviderFactory
        return owner?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}

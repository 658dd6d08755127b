/*
 * Lazily yields the host activity's default ViewModel factory; calling it before the fragment is
 * attached throws.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class FragmentViewModelFactoryProvider(val fragment: Fragment) : () -> ViewModelProvider.Factory {
        override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
    }

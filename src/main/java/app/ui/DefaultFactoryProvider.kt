/*
 * Hands out the ViewModel factory of the activity hosting the fragment; requireActivity throws if
 * the fragment is detached.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class DefaultFactoryProvider(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val activity = fragment.requireActivity()
        val factory = activity.defaultViewModelProviderFactory
        return factory
    }
}

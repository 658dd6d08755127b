/*
 * Produces a SyncViewModel by passing the HostScreen, cast to ViewModelStoreOwner, and
 * SyncViewModelFactory to ViewModelHelper.
 */
package app.ui

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelProviderLambda3(private val owner: HostScreen) : () -> SyncViewModel {

    override fun invoke(): SyncViewModel {
        val viewModel = ViewModelHelper.Companion.provide(owner as ViewModelStoreOwner, SyncViewModelFactory)
        return viewModel as SyncViewModel
    }
}

/*
 * When invoked with no arguments, it tracks a page view and then marks the view model as
 * refreshing.
 */
package app.ui

class RefreshLambda2(val viewModel: RefreshableViewModel) : () -> Unit {

    override fun invoke() {
        GaTracker.trackPage("")
        viewModel.setRefreshing(true)
    }
}

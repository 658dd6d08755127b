/*
 * When invoked, calls refresh on the view model's model.
 */
package app.ui

class RefreshAction2(val viewModel: ClickState) : () -> Unit {
    override fun invoke() {
        viewModel.model.refresh()
    }
}

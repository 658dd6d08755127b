/*
 * Wraps the view model's data load as a no-argument callback.
 */
package app.ui

class ActionInvoker2(
    private val target: PointCardIssueViewModel
) : () -> Unit {
    override fun invoke() {
        target.loadData()
    }
}

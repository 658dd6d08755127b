/*
 * Function object that hides progress through the adapter's callback when invoked.
 */
package app.ui

internal class ProgressHideAction(private val viewModel: CouponCollectionAdapter)  : ()->(Unit) {
    override fun invoke() {
        viewModel.callback.hideProgress()
    }
}

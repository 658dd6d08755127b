/*
 * Puts an OfflinePaymentMembershipFragment into its loading state whenever it is invoked with a
 * ConfirmRequest.
 */
package app.ui

import android.view.View

internal class ResultVisibilityLambda(private val owner: OfflinePaymentMembershipFragment) : Function1<ConfirmRequest, Unit> {
    override fun invoke(request: ConfirmRequest) {
        // Only the progress view stays visible, while the result, empty and error views are all
        // removed from the layout.
        owner.binding.progressView.visibility = View.VISIBLE
        owner.binding.resultView.visibility = View.GONE
        owner.binding.emptyView.visibility = View.GONE
        owner.binding.errorView.visibility = View.GONE
    }
}

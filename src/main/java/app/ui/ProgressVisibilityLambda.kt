/*
 * Every call hides the empty and content layouts and shows the progress container, so only the
 * inner loading layout follows the flag.
 */
package app.ui

import android.view.View

class ProgressVisibilityLambda(
    val holder: OfflinePaymentMembershipFragment
) : Function1<Boolean, Unit> {
    override operator fun invoke(isLoading: Boolean) {
        holder.binding.emptyLayout.visibility = View.GONE
        holder.binding.contentLayout.visibility = View.GONE
        holder.binding.progressLayout.visibility = View.VISIBLE
        holder.binding.loadingLayout.visibility = if (isLoading) View.VISIBLE else View.GONE
    }
}

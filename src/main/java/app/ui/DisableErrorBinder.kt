/*
 * Acts as a (String) -> Unit callback that switches the host fragment's view to a member-disable
 * error screen, with the delete button bound to the given string.
 */
package app.ui

import android.view.View

internal class DisableErrorBinder(
    private val host: OfflineMembershipFragment
) : Function1<String, Unit> {

    override fun invoke(p1: String) {
        showMemberDisableError(p1)
    }

    fun showMemberDisableError(s: String) {
        // Each binding!! throws if the host's binding is null, so this must run while the view is
        // bound.
        host.binding!!.titleText.setText(host.getString(ResourceIds6.string.offline_payment_member_disable_error_title))
        host.binding!!.messageText.setText(host.getString(ResourceIds6.string.offline_payment_member_disable_error_message))
        host.binding!!.deleteButton.setText(host.getString(ResourceIds6.string.delete))
        host.binding!!.deleteButton.setOnClickListener(BannerClickListener24(host, s))
        host.binding!!.container.visibility = View.VISIBLE
        host.binding!!.progressView.visibility = View.GONE
        host.binding!!.cancelView.visibility = View.INVISIBLE
    }
}

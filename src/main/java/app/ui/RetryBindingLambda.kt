/*
 * Given a device id, swaps the fragment's layout to its error state and arms the retry button with
 * that id.
 */
package app.ui

import android.view.View

class RetryBindingLambda(
    private val host: OfflinePaymentMembershipFragment
) : (String) -> Unit {

    override fun invoke(deviceId: String) {
        val error = host.binding.errorView
        error.visibility = View.VISIBLE
        val content = host.binding.contentView
        content.visibility = View.GONE
        // setOnClickListener replaces any earlier listener, so a retry always uses the most recent
        // device id.
        host.binding.retryButton.setOnClickListener(ViewModelClickListener(host, deviceId))
    }
}

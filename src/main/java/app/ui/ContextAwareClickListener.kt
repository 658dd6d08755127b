/*
 * Click listener that records a page event with an empty name, then opens the home screen using
 * the host fragment's context.
 */
package app.ui

import android.view.View

class ContextAwareClickListener(
    val host: OfflinePaymentMembershipFragment
) : View.OnClickListener {
    override fun onClick(view: View?) {
        dispatchClick(view)
    }

    private fun dispatchClick(view: View?) {
        GaTracker.trackPage("")
        // requireContext throws if the fragment is not attached when the click arrives.
        HomeNavigator.openHome5(host.requireContext())
    }
}

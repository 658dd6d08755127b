/*
 * On click, records a page with an empty name, then opens VtsPaymentAuthActivity from the
 * fragment's host activity with the given payment method and two true flags.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.payment.overseas.international.pay.VtsPaymentAuthActivity

class VtsPaymentAuthClickListener(
    val fragment: OfflinePaymentFragment,
    val callback: PaymentMethod,
) : View.OnClickListener {
    override fun onClick(view: View) {
        val hostFragment = fragment
        val paymentMethod = callback
        GaTracker.trackPage("")
        // requireActivity throws if the fragment is detached when the click arrives.
        VtsPaymentAuthActivity.start(
            hostFragment.requireActivity(),
            paymentMethod,
            true,
            true
        )
    }
}

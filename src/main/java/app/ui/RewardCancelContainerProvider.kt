/*
 * Finds the reward cancel container in the given pay-info view on each call, or null if absent.
 */
package app.ui

import com.milevo.payapp.R
import android.widget.LinearLayout

import com.milevo.payapp.menu.payment.detail.v2.PaymentReceiptPayInfoView

class RewardCancelContainerProvider(
    private val view: PaymentReceiptPayInfoView,
) : () -> LinearLayout? {
    override fun invoke(): LinearLayout? {
        return view.findViewById(R.id.reward_cancel_container)
    }
}

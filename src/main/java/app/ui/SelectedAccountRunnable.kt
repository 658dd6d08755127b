/*
 * Calls the activity's fetchPayment with the source text and true, but only when that text equals
 * payInfo.otc and countdownTimer is set.
 */
package app.ui

import com.milevo.payapp.menu.payment.offline.pay.OfflinePaymentPayV2Activity

class SelectedAccountRunnable(
    val source: TextValue2,
    val activity: OfflinePaymentPayV2Activity
): Runnable {
    override fun run() {
        val payInfo = activity.payInfo
        if (source.text == payInfo.otc && activity.countdownTimer != null) {
            activity.fetchPayment(source.text, true)
        }
    }
}

/*
 * Timer callback that works out the whole seconds left until the owner's startTime and posts that
 * count to the UI thread. While autoFocus is on and the remaining-time layout shows, it stops
 * vibration. Once time runs out, it refreshes payments and resubmits the scanner request.
 */
package app.ui

import android.view.View
import java.util.TimerTask

class CountdownTask2(private val owner: OfflinePaymentFragment2) : TimerTask() {

    override fun run() {
        // startTime serves as a deadline here; a deadline already passed is clamped to zero.
        var timeLeft = owner.startTime - System.currentTimeMillis()
        if (timeLeft < 0) {
            timeLeft = 0L
        }
        // Integer division truncates, so 2500 ms left gives 2.
        val remainTime = (timeLeft / 1000).toInt()
        // TimerTask runs on the timer's own thread, so the update is posted to the UI thread;
        // requireActivity throws when the fragment is detached, and that failure is swallowed.
        try {
            owner.requireActivity().runOnUiThread(CounterUpdater(owner, remainTime))
        } catch (e: Exception) {
        }
        if (owner.autoFocus) {
            val remainLayout = owner.binding.includedLayout.constraintLayout
            if (remainLayout.visibility == View.VISIBLE) {
                VibrationHelper.cancelVibration(owner.requireContext())
            }
        }
        if (timeLeft == 0L) {
            OfflinePaymentFragment2.refreshPayments(owner)
            val paymentInfo = owner.paymentInfo
            if (paymentInfo != null) {
                val scanner = owner.getScanner()
                val paymentList = owner.paymentList
                // A missing payment list yields empty keys; the last argument is true only when
                // the owner is not capturing.
                val certifyKey = paymentList?.otcTradeRequestNo ?: ""
                val refreshCertifyKey = owner.paymentList?.otcRefreshCertifyKey ?: ""
                scanner.submitRequest(paymentInfo, certifyKey, refreshCertifyKey, !owner.capturing)
            }
        }
    }
}

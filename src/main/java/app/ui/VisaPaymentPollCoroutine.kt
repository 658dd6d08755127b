/*
 * Calls cancelVibration on the activity once per second in an endless loop until the coroutine is
 * cancelled.
 */
package app.ui

import com.milevo.payapp.menu.payment.overseas.international.pay.VtsPaymentPayActivity

import kotlinx.coroutines.delay

class VisaPaymentPollCoroutine(private val activity: VtsPaymentPayActivity) {
    suspend fun run() {
        while (true) {
            cancelVibration(activity)
            delay(1000L)
        }
    }
}

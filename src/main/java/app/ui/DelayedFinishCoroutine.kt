/*
 * Coroutine body that closes the card OCR screen after a pause.
 */
package app.ui

import com.milevo.payapp.menu.payment.method.card.registration.ocr.PaymentCardOcrActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedFinishCoroutine(val activity: PaymentCardOcrActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Close the screen after a short pause
        delay(1500L)
        activity.finish()
    }
}

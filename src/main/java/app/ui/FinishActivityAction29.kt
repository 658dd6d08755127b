/*
 * A callback that finishes the given card OCR activity when invoked.
 */
package app.ui

import com.milevo.payapp.menu.payment.method.card.registration.ocr.PaymentCardOcrActivity

class FinishActivityAction29(private val activity: PaymentCardOcrActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}

/*
 * Closes the card OCR screen by finishing its activity whenever the bound view is clicked.
 */
package app.ui

import android.view.View

import com.milevo.payapp.menu.payment.method.card.registration.ocr.PaymentCardOcrActivity

class CardOcrCloseClickListener(
    private val activity: PaymentCardOcrActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}

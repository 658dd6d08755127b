/*
 * Finds the button label TextView within the given view, or null when no such child exists.
 */
package app.ui

import android.widget.TextView
import com.milevo.payapp.menu.payment.detail.v2.PaymentReceiptCancelDecisionView

class ButtonLabelLookupLambda(private val view: PaymentReceiptCancelDecisionView) {
    fun findButtonLabel(): TextView? {
        return view.findViewById(ResourceIds6.id.button_label_textview)
    }
}

/*
 * Looks up the FrameLayout with the button id inside the cancel-decision view on each call,
 * returning null when no such child exists.
 */
package app.ui

import app.AppResources5
import android.widget.FrameLayout
import com.milevo.payapp.menu.payment.detail.v2.PaymentReceiptCancelDecisionView

class CancelButtonLookup(
    private val view: PaymentReceiptCancelDecisionView
) : () -> FrameLayout? {
    override fun invoke(): FrameLayout? {
        return view.findViewById<FrameLayout?>(AppResources5.id.button)
    }
}

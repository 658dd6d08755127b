/*
 * Forwards a click to the view's decisionData with the fixed item string, and does nothing while
 * decisionData is null.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.payment.detail.v2.PaymentReceiptCancelDecisionView

class CancelDecisionClickListener(
    val view: PaymentReceiptCancelDecisionView,
    val item: String
) : View.OnClickListener {

    override fun onClick(v: View) {
        val viewData = view.decisionData
        if (viewData != null) {
            viewData.onClick(item)
        }
    }
}

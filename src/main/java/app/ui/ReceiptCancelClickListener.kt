/*
 * Click listener that opens a receipt link by passing the decision view's context, the receipt id
 * and the layout spec's link URL to openUrl2.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.payment.detail.v2.PaymentReceiptCancelDecisionView

class ReceiptCancelClickListener(
    private val decisionView: PaymentReceiptCancelDecisionView,
    private val receiptId: String,
    private val receiptInfo: LayoutSpec,
) : View.OnClickListener {

    override fun onClick(view: View) {
        openUrl2(decisionView.context, receiptId, receiptInfo.linkUrl())
    }
}

/*
 * Each call looks up the view's caution_container child as a DotTextListView, and returns null
 * when findViewById finds no such child.
 */
package app.ui

import com.milevo.payapp.R
import com.milevo.payapp.menu.payment.detail.v2.PaymentReceiptCancelDecisionView
import com.milevo.payapp.widget.DotTextListView

class CautionContainerLookup(
    private val view: PaymentReceiptCancelDecisionView,
) : () -> DotTextListView? {
    override fun invoke(): DotTextListView? {
        return view.findViewById(R.id.caution_container)
    }
}

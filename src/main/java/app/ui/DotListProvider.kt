/*
 * Each call looks up the DotTextListView with id dot_text_list inside the wrapped receipt footer
 * view.
 */
package app.ui

import com.milevo.payapp.R
import com.milevo.payapp.menu.payment.detail.v2.PaymentReceiptFooterView
import com.milevo.payapp.widget.DotTextListView

class DotListProvider(private val view: PaymentReceiptFooterView) {
    fun findDotList() = view.findViewById<DotTextListView>(R.id.dot_text_list)
}

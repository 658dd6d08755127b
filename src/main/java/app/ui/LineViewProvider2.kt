/*
 * Returns the receipt view's line_view child, searched afresh on each call, or null if absent.
 */
package app.ui

import com.milevo.payapp.R
import android.view.View
import com.milevo.payapp.menu.payment.detail.v2.PaymentReceiptDetailView

class LineViewProvider2(private val view: PaymentReceiptDetailView) : () -> View? {
    override fun invoke(): View? {
        return view.findViewById(R.id.line_view)
    }
}

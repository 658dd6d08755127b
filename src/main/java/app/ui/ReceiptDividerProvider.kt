/*
 * Looks up the divider_container RelativeLayout in the receipt detail view on each call, and
 * returns null if the view has no such child.
 */
package app.ui

import com.milevo.payapp.R
import android.widget.RelativeLayout
import com.milevo.payapp.menu.payment.detail.v2.PaymentReceiptDetailView

class ReceiptDividerProvider(
        val view: PaymentReceiptDetailView
) : Function0<RelativeLayout?> {
    override fun invoke() = view.findViewById<RelativeLayout>(R.id.divider_container)
}

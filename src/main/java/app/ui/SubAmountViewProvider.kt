/*
 * Looks up the sub-amount TextView inside the receipt amount view on each call, and yields null
 * when no child has that id.
 */
package app.ui

import com.milevo.payapp.R
import android.widget.TextView
import com.milevo.payapp.menu.payment.detail.v2.PaymentReceiptAmountInfoView

class SubAmountViewProvider(
        val view: PaymentReceiptAmountInfoView
    ) : () -> TextView? {
        override fun invoke() = view.findViewById<TextView>(R.id.sub_amount_textview)
    }

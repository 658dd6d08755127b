/*
 * Hands out a receipt name-amount view's amount TextView as a zero-argument function, looking it
 * up again on each invoke.
 */
package app.ui

import com.milevo.payapp.R
import android.widget.TextView
import com.milevo.payapp.menu.payment.detail.v2.PaymentReceiptNameAmountView

class AmountTextViewProvider(val view: PaymentReceiptNameAmountView) : () -> TextView {
    override fun invoke(): TextView {
        return view.findViewById(R.id.amount_textview)
    }
}

/*
 * Gives a lambda-shaped accessor that looks up the main amount text view inside a receipt amount
 * view.
 */
package app.ui

import com.milevo.payapp.R
import android.widget.TextView
import com.milevo.payapp.menu.payment.detail.v2.PaymentReceiptAmountInfoView

class AmountViewProvider2(val amountInfoView: PaymentReceiptAmountInfoView) : () -> TextView? {
    override fun invoke(): TextView? {
        // The lookup runs on every call, and the result is null when no view with this id is found
        // under the amount view.
        return amountInfoView.findViewById(R.id.main_amount_textview)
    }
}

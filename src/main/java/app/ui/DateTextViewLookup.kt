/*
 * Each call looks up the date TextView by id inside the given pay-info view and returns it, or
 * null when no such view exists.
 */
package app.ui

import com.milevo.payapp.R
import android.widget.TextView
import com.milevo.payapp.menu.payment.detail.v2.PaymentReceiptPayInfoView

class DateTextViewLookup(private val view: PaymentReceiptPayInfoView) : () -> TextView? {

    override fun invoke(): TextView? {
        return view.findViewById(R.id.date_textview)
    }
}

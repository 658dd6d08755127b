/*
 * On each call looks up the short-loan text view inside the credit state item, returning null if
 * it is absent.
 */
package app.ui

import com.milevo.payapp.R
import android.widget.TextView
import com.milevo.payapp.menu.creditinfo.home.widgets.CreditStateItemView

class ShortLoanViewProvider(
    val view: CreditStateItemView,
) : () -> TextView? {

    override fun invoke(): TextView? {
        return view.findViewById<TextView?>(R.id.short_loan_textview)
    }
}

/*
 * Looks up the short-loan label TextView in the given item view by id, returning null if absent.
 */
package app.ui

import app.AppResources5
import android.widget.TextView
import com.milevo.payapp.menu.creditinfo.home.widgets.CreditStateItemView

class ShortLoanLabelProvider(
    val view: CreditStateItemView
) : () -> TextView? {

    override fun invoke(): TextView? {
        return view.findViewById(AppResources5.id.short_loan_label_textview)
    }
}

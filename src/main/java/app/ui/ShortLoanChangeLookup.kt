/*
 * Looks up the short_loan_change_textview child of the item view each time it is invoked. It
 * returns null when findViewById finds no match.
 */
package app.ui

import app.AppResources5
import android.widget.TextView
import com.milevo.payapp.menu.creditinfo.home.widgets.CreditStateItemView

internal class ShortLoanChangeLookup(val view : CreditStateItemView) : () -> TextView?
{
    override fun invoke(): TextView?
    {
        return view.findViewById<TextView>(AppResources5.id.short_loan_change_textview)
    }
}

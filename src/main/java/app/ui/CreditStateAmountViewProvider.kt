/*
 * Returns the state amount TextView from a CreditStateItemView each time it is invoked as a
 * zero-argument function.
 */
package app.ui

import app.AppResources5
import android.widget.TextView
import com.milevo.payapp.menu.creditinfo.home.widgets.CreditStateItemView

class CreditStateAmountViewProvider(
    val view: CreditStateItemView
) : Function0<TextView> {
    override fun invoke(): TextView {
        // The !! throws if the lookup finds no view with this id.
        return this.view.findViewById<TextView>(AppResources5.id.state_amount_textview)!!
    }
}

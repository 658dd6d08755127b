/*
 * On click, passes the view's meal ticket to its callback's onTicketMoved, doing nothing when the
 * ticket or the callback is null.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.mealticket.home.widgets.mealticketview.MealTicketMasterCancelBundleView

class MealTicketCancelClickListener2(val view: MealTicketMasterCancelBundleView) : View.OnClickListener {
    override fun onClick(v: View) {
        val ticket = this.view.mealTicket ?: return
        this.view.callback?.onTicketMoved(ticket)
    }
}

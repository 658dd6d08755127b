/*
 * On click, hands the bundle view's current meal ticket to its listener's onTicketArchived.
 * Nothing happens when either is null.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.mealticket.home.widgets.mealticketview.MealTicketMasterAbleBundleView

class MealTicketClickListener(
    private val bundleView: MealTicketMasterAbleBundleView
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val ticket = bundleView.mealTicket ?: return
        bundleView.listener?.onTicketArchived(ticket)
    }
}

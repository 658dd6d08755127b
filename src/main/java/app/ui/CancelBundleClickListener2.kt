/*
 * Passes a click on the cancel-bundle view to that view's listener as onTicketMoved, using the
 * view's current ticket.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.mealticket.home.widgets.mealticketview.MealTicketCancelBundleView

class CancelBundleClickListener2(private val bundleView: MealTicketCancelBundleView) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // Read at click time, so the latest ticket is sent; a null ticket or listener ends the
        // click silently.
        val ticket = bundleView.ticket ?: return
        val listener = bundleView.listener ?: return
        listener.onTicketMoved(ticket)
    }
}

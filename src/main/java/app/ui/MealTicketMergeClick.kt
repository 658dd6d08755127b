/*
 * Routes a throttled click to the merge view's listener, reporting onTicketLocked for a locked
 * ticket and onTicketAdded otherwise; nothing happens when no ticket is set.
 */
package app.ui

import android.view.View

import com.milevo.payapp.menu.mealticket.home.widgets.mealticketview.MealTicketEnableMergeView

class MealTicketMergeClick(val mergeView : MealTicketEnableMergeView) : ThrottledClickListener() {

    override fun onThrottledClick(view: View) {
        mergeView.mealTicket?.let {
            val listener = mergeView.listener
            if (it.isLocked()) {
                listener?.onTicketLocked(it)
            } else {
                listener?.onTicketAdded(it)
            }
        }
    }
}

package app.ui

import android.view.View
import com.milevo.payapp.menu.mealticket.home.widgets.MealTicketCountingView

class MealTicketCountClickListener(val countingView: MealTicketCountingView) : View.OnClickListener {

    // Increments the count, or reports the maximum when the next count would exceed it.
    override fun onClick(view: View) {
        val nextCount = countingView.count + 1
        val maxCount = countingView.maxCount
        if (nextCount > maxCount) {
            countingView.listener?.onDetailLoaded(maxCount)
        } else {
            countingView.setCount(nextCount)
            countingView.listener?.onCautionsChanged(countingView.count)
        }
    }
}

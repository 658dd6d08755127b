/*
 * Reacts to any emitted value, whatever it holds, by showing the merged-ticket cancellation toast,
 * finishing the activity, then opening the flag screen from it.
 */
package app.ui

import com.milevo.payapp.R
import androidx.lifecycle.Observer
import com.milevo.payapp.menu.mealticket.master.detail.MealTicketMergedDetailV2Activity

class MergedTicketCancelObserver(private val activity: MealTicketMergedDetailV2Activity) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        CustomToast.showMessage(
            activity,
            activity.getString(R.string.cancel_merged_meal_ticket_toast_message)
        )
        activity.finish()
        ActivityLauncher7.openFlagScreen(activity, true)
    }
}

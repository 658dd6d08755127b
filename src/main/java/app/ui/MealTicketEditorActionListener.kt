/*
 * Handles the keyboard's Done action on the meal ticket delivery search field. When the field
 * holds text, it asks the activity's view model to request master history for the activity's
 * targetNo and that text.
 */
package app.ui

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.milevo.payapp.menu.mealticket.merge.delivery.MealTicketDeliveryV2Activity

class MealTicketEditorActionListener(
    @JvmField val binding: MealTicketDeliveryBinding,
    @JvmField val activity: MealTicketDeliveryV2Activity
) : TextView.OnEditorActionListener {

    override fun onEditorAction(
        view: TextView?, actionId: Int, keyEvent: KeyEvent?
    ): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            // Null or empty input is ignored, so pressing Done on a blank field sends no request.
            if (!binding.text.text.isNullOrEmpty()) {
                // targetNo!! throws a NullPointerException if the activity has no target number
                // set.
                activity.viewModel.requestMasterHistory(
                    activity, activity.targetNo!!, binding.text.text.toString()
                )
            }
        }
        // Returning false leaves the action unconsumed, so default editor handling still runs.
        return false
    }
}

/*
 * Callback that finishes the delivery activity, then launches the screen chosen by the received
 * code with the flag set to false.
 */
package app.ui

import com.milevo.payapp.menu.mealticket.merge.delivery.MealTicketDeliveryV2Activity

class DeliveryResultHandler2(val activity: MealTicketDeliveryV2Activity) : (Int?) -> Unit {

    override fun invoke(code: Int?) {
        activity.finish()
        // The code is force-unwrapped, so a null code throws here after the activity has already
        // been told to finish.
        ActivityLauncher7.startScreenWithFlag(activity, code!!, false)
    }
}

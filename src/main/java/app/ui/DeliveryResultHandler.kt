/*
 * Reacts to a finished meal ticket delivery by reading the group id and merged id from the result.
 * It then closes the delivery activity, sends an event log entry and opens membership registration
 * with both ids.
 */
package app.ui

import com.milevo.payapp.menu.mealticket.merge.delivery.MealTicketDeliveryV2Activity
import com.milevo.payapp.model.mealticket.delivery.AfterDeliveryMealTicketResult

class DeliveryResultHandler(
    private val activity: MealTicketDeliveryV2Activity
) : Function1<AfterDeliveryMealTicketResult, Unit> {

    override fun invoke(afterDeliveryMealTicketResult: AfterDeliveryMealTicketResult) {
        val mealTicketGroupId: String = afterDeliveryMealTicketResult.mealTicketGroupId
        val sharedMealTicketId: String = afterDeliveryMealTicketResult.mMealTicketMergedId
        // The ids are read into locals first, and the activity is finished before the log call and
        // the navigation that both still receive it.
        activity.finish()
        EventLogger.send(activity, "")
        MealTicketNavigator.openMembershipRegistration(
            activity,
            mealTicketGroupId,
            sharedMealTicketId
        )
    }
}

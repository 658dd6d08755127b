/*
 * Called with an OtcPayload from the meal ticket detail screen. It opens the screen that follows
 * an offline payment, and the destination is always the meal ticket home.
 */
package app.ui

import android.content.Context
import com.milevo.payapp.menu.mealticket.master.detail.MealTicketMergedDetailV2Activity
import com.milevo.payapp.model.offline.DestinationAfterOfflinePayment

class MealTicketHomeNavigator2(private val activity: MealTicketMergedDetailV2Activity) : (OtcPayload) -> Unit {
    override fun invoke(payload: OtcPayload) {
        // The activity serves as the launch Context, and the enum destination is converted through
        // fromDestination before being handed over.
        ActivityLauncher7.openOfflinePaymentDestination(
            activity as Context,
            payload,
            DestinationAfterOfflinePayment.fromDestination(DestinationType.DESTINATION_AFTER_PAYMENT.MEAL_TICKET_HOME)
        )
    }
}

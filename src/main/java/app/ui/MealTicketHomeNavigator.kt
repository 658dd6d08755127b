/*
 * Receives an OTC payload and opens the offline payment destination, with meal ticket home as
 * where to go after payment. It first flags the fragment as needing refresh.
 */
package app.ui

import com.milevo.payapp.model.offline.DestinationAfterOfflinePayment

class MealTicketHomeNavigator(private val fragment: HostFragment5) : (OtcPayload) -> Unit {
    override fun invoke(otcPayload: OtcPayload) {
        fragment.needsRefresh = true
        ActivityTransitions.openOfflinePaymentDestination(
            fragment.requireContext(),
            otcPayload,
            DestinationAfterOfflinePayment.fromDestination(
                DestinationType.DESTINATION_AFTER_PAYMENT.MEAL_TICKET_HOME
            )
        )
    }
}

/*
 * Opens the offline payment screen in barcode-only mode when a welfare point is clicked, choosing
 * the payment code by whether the point is the new kind. The click logic is a static companion
 * function that uses the presenter for its context, while the holder passes its binding's root
 * view to the base class.
 */
package app.ui

import android.view.View
import com.milevo.payapp.model.mealticket.welfarepoint.WelfarePoint
import com.milevo.payapp.model.offline.DestinationAfterOfflinePayment
import com.ixdatro.payco.entity.payment.PgCode

class WelfarePointHandler(
    private val presenter: MealTicketHomeAdapter?,
    val holder: WelfarePointBinding
) : BaseViewHolder3(presenter, holder.root) {
    companion object {
        @JvmStatic
        fun onWelfarePointClick(
            welfarePoint: WelfarePoint?,
            presenter: MealTicketHomeAdapter,
            clickedView: View?
        ) {
            val paymentMethod = PaymentMethod()
            // A null welfarePoint throws NullPointerException here, before any screen opens.
            if (welfarePoint!!.isNewWelfarePoint()) {
                paymentMethod.pgCode = PgCode.NEW_WELFARE_POINT.code
            } else {
                paymentMethod.pgCode = PgCode.WELFARE_POINT.code
            }
            // The destination sends the user back to meal ticket home after payment.
            ActivityLauncher.openOfflinePaymentScreen(
                presenter.context,
                paymentMethod,
                onlyBarcodeMode = true,
                destinationAfterOfflinePayment = DestinationAfterOfflinePayment.fromDestination(
                    DestinationType.DESTINATION_AFTER_PAYMENT.MEAL_TICKET_HOME
                )
            )
        }
    }
}

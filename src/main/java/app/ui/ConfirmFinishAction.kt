/*
 * Callback that, only when the request's action type is FINISH, runs ContextActions.perform on the
 * activity and then closes it; other types do nothing.
 */
package app.ui

import com.milevo.payapp.menu.payment.paymentrequest.home.PaymentRequestHomeActivity
import com.ixdatro.payco.ui.activity.ConfirmActionType

class ConfirmFinishAction(
    private val actionType: ConfirmRequest,
    private val activity: PaymentRequestHomeActivity
) : () -> Unit {
    override fun invoke() {
        if (actionType.confirmActionType == ConfirmActionType.FINISH) {
            ContextActions.perform(activity)
            activity.finish()
        }
    }
}

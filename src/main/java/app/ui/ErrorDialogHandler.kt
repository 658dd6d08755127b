/*
 * Shows an alert on the VtsPaymentAuthActivity screen for a confirm request, with the request's
 * message and the confirm label, and hands dismissal to VtsAuthDismissAction.
 */
package app.ui

import com.milevo.payapp.R
import com.milevo.payapp.menu.payment.overseas.international.pay.VtsPaymentAuthActivity

class ErrorDialogHandler(val activity: VtsPaymentAuthActivity) : (ConfirmRequest) -> Unit {
    override fun invoke(screen: ConfirmRequest) {
        // orEmpty turns a null message into an empty string, so the dialog still opens.
        PaycoAlertDialog.showWithListener(
            activity,
            screen.message.orEmpty(),
            confirmText = activity.getString(R.string.confirm),
            onDismissListener = VtsAuthDismissAction(activity)
        )
    }
}

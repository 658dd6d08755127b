/*
 * Shows a confirm-request event on the payment request home screen as a non-cancelable alert. The
 * confirm action and the dialog layout depend on whether the event carries a title.
 */
package app.ui

import com.milevo.payapp.menu.payment.paymentrequest.home.PaymentRequestHomeActivity

class PaymentRequestResultHandler(val activity: PaymentRequestHomeActivity) : Function1<ActionEvent<ConfirmRequest>, Unit> {
    override operator fun invoke(p: ActionEvent<ConfirmRequest>) {
        // When claim() returns null, no dialog is shown.
        p.claim()?.let { event ->
            if (event.title.isNullOrEmpty()) {
                PaycoAlertDialog.showWithListener(
                    activity,
                    event.message ?: activity.getString(ResourceIds6.string.alertdialog_title),
                    cancelable = false,
                    onConfirm = MessageDialogAction(event, activity)
                )
            } else {
                // Here the title is non-empty, so the ?: fallback is not reached; message may be
                // null.
                PaycoAlertDialog.showWithListener(
                    activity,
                    event.title ?: activity.getString(ResourceIds6.string.alertdialog_title),
                    event.message,
                    false,
                    onConfirm = TitledDialogAction(event, activity)
                )
            }
        }
    }
}

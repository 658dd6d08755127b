/*
 * Shows a confirm request's message in an alert on the offline payment auth screen.
 */
package app.ui

import com.milevo.payapp.menu.payment.offline.renewal.payment.password.RenewalOfflinePaymentAuthActivity

/** 인증 요청 결과의 메시지를 알림창으로 보여 준다. */
class OfflineAuthErrorHandler(
    private val activity: RenewalOfflinePaymentAuthActivity
) : Function1<ConfirmRequest, Unit> {

    override fun invoke(result: ConfirmRequest) {
        showError(result)
    }

    private fun showError(result: ConfirmRequest) {
        // A null message becomes an empty string, so the dialog still opens, and
        // RenewalOfflineAuthDismissAction for the same activity is passed as its listener.
        PaycoAlertDialog.showWithListener(
            this.activity,
            result.message ?: "",
            null, false, null, null,
            RenewalOfflineAuthDismissAction(this.activity)
        )
    }
}

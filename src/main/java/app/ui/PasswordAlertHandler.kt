package app.ui

import com.milevo.payapp.R
import com.milevo.payapp.menu.payment.offline.renewal.payment.easypay.RenewalOfflinePaymentEasyPaymentSettingPasswordActivity

/**
 * Shows an alert for a dialog message, falling back to the default alert title.
 */
class PasswordAlertHandler(private val activity: RenewalOfflinePaymentEasyPaymentSettingPasswordActivity) : Function1<ConfirmRequest, Unit> {
    override fun invoke(dialogMessage: ConfirmRequest) {
        val title = dialogMessage.title ?: activity.getString(R.string.alertdialog_title)
        DialogHelper2.showWithFlags(activity, title, dialogMessage.message, true, false)
    }
}

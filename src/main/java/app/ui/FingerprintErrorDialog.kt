/*
 * Shows a fingerprint setting error alert built from a confirm request. It can be called as a
 * function value or through showMessage, and both routes use the same private method. Its confirm
 * button runs a settings action bound to the same activity.
 */
package app.ui

import com.milevo.payapp.R
import com.milevo.payapp.menu.fido.setting.FingerprintSettingActivity

class FingerprintErrorDialog(
    private val activity: FingerprintSettingActivity,
) : (ConfirmRequest) -> Unit {
    fun showMessage(dialogMessage: ConfirmRequest) = showErrorDialog(dialogMessage)

    override fun invoke(dialogMessage: ConfirmRequest) = showErrorDialog(dialogMessage)

    private fun showErrorDialog(dialogMessage: ConfirmRequest) {
        // A null title or message becomes an empty string, so the dialog always gets non-null
        // text.
        val title = dialogMessage.title ?: ""
        val message = dialogMessage.message ?: ""

        PaycoAlertDialog.showWithListener(
            activity,
            title,
            message,
            false,
            activity.getString(R.string.confirm),
            onConfirm = FingerprintSettingAction(activity),
        )
    }
}

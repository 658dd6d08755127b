package app.ui

import com.milevo.payapp.R
import com.milevo.payapp.menu.fido.setting.FingerprintSettingActivity

class FingerprintErrorDialog(
    private val activity: FingerprintSettingActivity,
) : (DialogMessage) -> Unit {
    fun showMessage(dialogMessage: DialogMessage) = showErrorDialog(dialogMessage)

    override fun invoke(dialogMessage: DialogMessage) = showErrorDialog(dialogMessage)

    private fun showErrorDialog(dialogMessage: DialogMessage) {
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

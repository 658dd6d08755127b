/*
 * Acts as a callback taking a ConfirmRequest: it shows a PaycoAlertDialog on the fingerprint
 * settings activity, with a confirm button handled by FingerprintFinishAction.
 */
package app.ui

import com.milevo.payapp.R
import com.milevo.payapp.menu.fido.setting.FingerprintSettingActivity

class FingerprintSettingDialog(private val activity: FingerprintSettingActivity) :
    (ConfirmRequest) -> Unit {
    override fun invoke(request: ConfirmRequest) {
        // A null title or message is shown as an empty string.
        PaycoAlertDialog.Companion.showWithListener(
            activity,
            request.title ?: "",
            request.message ?: "",
            false,
            activity.getString(R.string.confirm),
            listener = FingerprintFinishAction(request, activity)
        )
    }
}

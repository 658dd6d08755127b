/*
 * When invoked, finishes the fingerprint setting activity only if the confirm request's action
 * type is FINISH; any other type does nothing.
 */
package app.ui

import com.milevo.payapp.menu.fido.setting.FingerprintSettingActivity
import com.ixdatro.payco.ui.activity.ConfirmActionType

class FingerprintFinishAction(
    private val confirmAction: ConfirmRequest,
    private val activity: FingerprintSettingActivity
) : () -> Unit {
    override fun invoke() {
        if (confirmAction.confirmActionType == ConfirmActionType.FINISH) {
            activity.finish()
        }
    }
}

/*
 * Shows the progress dialog of the given FingerprintSettingActivity when invoked with true, and
 * dismisses it when invoked with false.
 */
package app.ui

import com.milevo.payapp.menu.fido.setting.FingerprintSettingActivity

class ProgressVisibilityHandler(
    val activity: FingerprintSettingActivity
) : Function1<Boolean, Unit> {
    override fun invoke(isShowing: Boolean) {
        if (isShowing) {
            activity.showProgressDialog()
        } else {
            activity.dismissProgressDialog()
        }
    }
}

/*
 * Shows the activity's progress dialog when passed true and dismisses it when passed false, so one
 * callback drives both states.
 */
package app.ui

import com.milevo.payapp.menu.point.card.password.PaycoPointCardCommonV2PasswordActivity

class ProgressDialogToggler(
    @JvmField val activity: PaycoPointCardCommonV2PasswordActivity
) : Function1<Boolean?, Unit> {
    override fun invoke(show: Boolean?) {
        if (show!!) {
            activity.showProgressDialog()
        } else {
            activity.dismissProgressDialog()
        }
    }
}

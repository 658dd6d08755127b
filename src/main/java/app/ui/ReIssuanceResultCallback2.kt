/*
 * Toggles the activity's loading indicator from a boolean: true shows loading and returns early,
 * and false hides the progress dialog.
 */
package app.ui

import com.milevo.payapp.menu.welfarepoint.card.reissuance.popup.WelfarePointCardReIssuancePopupActivity

class ReIssuanceResultCallback2(
    private val activity: WelfarePointCardReIssuancePopupActivity
) : Function1<Boolean, Unit> {

    override fun invoke(isSuccess: Boolean) {
        if (isSuccess) {
            ProgressDialogs.showLoading(activity, true)
            return
        }

        ProgressDialogs.hideProgress()
    }
}

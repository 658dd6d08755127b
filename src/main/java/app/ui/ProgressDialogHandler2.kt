/*
 * Adapts a nullable Boolean callback so that it shows or hides the activity's progress dialog.
 */
package app.ui

import com.milevo.payapp.menu.point.card.configuration.address.PaycoPointCardModifyAddressActivity

class ProgressDialogHandler(
    private val activity: PaycoPointCardModifyAddressActivity,
) : Function1<Boolean?, Unit> {
    override fun invoke(shouldShow: Boolean?) {
        // A null argument fails at the !! assertion before either branch runs.
        if (shouldShow!!) activity.showProgressDialog() else activity.dismissProgressDialog()
    }
}

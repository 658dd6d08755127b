/*
 * Maps a loading flag to the activity's progress dialog: true shows it, false dismisses it, and
 * null throws through the !! check.
 */
package app.ui

import com.milevo.payapp.menu.payment.offline.pay.OfflinePaymentPayV2Activity

/**
 * Shows or dismisses the activity's progress dialog.
 */
class ProgressDialogToggle(private val activity: OfflinePaymentPayV2Activity) : (Boolean?) -> Unit {
    override fun invoke(isLoading: Boolean?) {
        if (isLoading!!) {
            activity.showProgressDialog()
        } else {
            activity.dismissProgressDialog()
        }
    }
}

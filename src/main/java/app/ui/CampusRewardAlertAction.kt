/*
 * Shows an alert dialog on the reward history screen for each confirm request. When the request
 * carries no message, it uses the alert dialog title string resource instead.
 */
package app.ui

import com.milevo.payapp.R
import com.milevo.payapp.menu.campus.activities.CampusRewardHistoryActivity
import com.ixdatro.payco.ui.activity.ConfirmActionType

class CampusRewardAlertAction(
    private val activity: CampusRewardHistoryActivity
    ) : kotlin.jvm.functions.Function1<ConfirmRequest, kotlin.Unit> {
        override fun invoke(request: ConfirmRequest) {
            val actionType = request.confirmActionType
            val isConfirm = actionType == ConfirmActionType.CONFIRM
            val dialogHelper = DialogHelper6.Companion
            val message = request.message ?: activity.getString(R.string.alertdialog_title)
            // Confirm-type requests get a dialog that cannot be cancelled, and every other type
            // can be dismissed.
            dialogHelper.showWithFlags2(activity, message, isConfirmType = isConfirm, isCancelable = !isConfirm)
        }

}

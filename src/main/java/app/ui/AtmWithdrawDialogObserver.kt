/*
 * Shows a dialog for each confirm request observed on the withdraw amount screen, and the FINISH
 * action type makes that dialog finish on confirm and not cancelable.
 */
package app.ui

import app.AppResources5
import androidx.lifecycle.Observer
import com.milevo.payapp.menu.point.atmwithdraw.amount.PointAtmWithdrawAmountActivity
import com.ixdatro.payco.ui.activity.ConfirmActionType

internal class AtmWithdrawDialogObserver(private val activity: PointAtmWithdrawAmountActivity) : Observer<ConfirmRequest> {
    override fun onChanged(request : ConfirmRequest) {
        // the third parameter is left at its default value
        DialogHelper6.showWithFlags(activity,
            request.message ?: activity.getString(AppResources5.string.alertdialog_title),
            finishOnConfirm = request.confirmActionType == ConfirmActionType.FINISH,
            cancelable = request.confirmActionType !=  ConfirmActionType.FINISH)
    }
}

/*
 * Shows a confirm dialog for a ConfirmRequest on the OTP request activity, using an empty title
 * when none is given.
 */
package app.ui

import android.content.Context
import com.milevo.payapp.menu.otp.request.OtpRequestActivity
import com.ixdatro.payco.ui.activity.ConfirmActionType

class ShowDialogLambda2(
        val activity: OtpRequestActivity
) : Function1<ConfirmRequest, Unit> {

    override fun invoke(dialogMessage: ConfirmRequest) {
        showDialog(dialogMessage)
    }

    private fun showDialog(dialogMessage: ConfirmRequest) {
        // showCancel is true only for CANCEL requests and closeOnPositive only for CLOSE requests;
        // other types set both false.
        PaycoAlertDialog.showConfirmWithOptions(
                actContext = this.activity as Context,
                title = dialogMessage.title ?: "",
                message = dialogMessage.message,
                showCancel = dialogMessage.confirmActionType == ConfirmActionType.CANCEL,
                closeOnPositive = dialogMessage.confirmActionType == ConfirmActionType.CLOSE
        )
    }
}

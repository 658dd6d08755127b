/*
 * Serves as a callback that takes a ConfirmDialogInfo2 and shows a non-cancelable alert with the
 * cancel-finished text, whose listener is a FinishLambda bound to the same activity.
 */
package app.ui

import com.milevo.payapp.menu.invoice.main.view.v2.nationalsecretary.cancel.NationalSecretaryCancelActivity

class CancelFinishedLambda(
    private val activity: NationalSecretaryCancelActivity
) : (ConfirmDialogInfo2) -> Unit {

    override fun invoke(codeInfo: ConfirmDialogInfo2) {
        showCancelFinished(codeInfo)
    }

    /**
     * The string resource is resolved through the activity, so the alert's text uses that
     * activity's resources and locale.
     */
    fun showCancelFinished(codeInfo: ConfirmDialogInfo2) {
        PaycoAlertDialog.showWithListener(
            activity,
            activity.getString(ResourceIds6.string.national_secretary_cancel_finished),
            cancelable = false,
            listener = FinishLambda(activity)
        )
    }
}

/*
 * Intercepts back presses on the inquiry write screen and shows a cancelable confirmation dialog
 * instead. It is enabled from construction. Only the positive click has an action, which runs
 * ContactUsWriteFinishAction for this activity.
 */
package app.ui

import app.AppResources5
import androidx.activity.OnBackPressedCallback
import com.milevo.payapp.menu.support.inquiry.write.InquiryWriteActivity

class ExitConfirmCallback (val activity: InquiryWriteActivity) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        DialogHelper6.showWithCallbacks(
            activity,
            activity.getString(AppResources5.string.inquiry_exit_dialog_message),
            cancelable = true,
            positiveText = activity.getString(AppResources5.string.inquiry_confirm_cancel),
            negativeText = activity.getString(AppResources5.string.inquiry_confirm_no),
            positiveClick = {
                ContactUsWriteFinishAction(activity).invoke()
            }
        )
    }

}

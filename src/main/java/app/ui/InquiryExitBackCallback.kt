/*
 * Intercepts the back press on the inquiry-writing screen and shows a cancelable confirmation
 * dialog instead of leaving. Only the positive button runs InquiryWriteFinishAction on the
 * activity.
 */
package app.ui

import app.AppResources5
import androidx.activity.OnBackPressedCallback
import com.milevo.payapp.menu.support.inquiry.write.InquiryWriteActivity

/**
 * Passing true enables the callback at once, so it takes every back press while it is registered.
 */
class InquiryExitBackCallback(
    private val activity: InquiryWriteActivity
) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        showExitDialog()
    }

    private fun showExitDialog() {
        val message = activity.getString(AppResources5.string.inquiry_exit_dialog_message)
        // The positive button shows the inquiry_confirm_no text and the negative button shows
        // inquiry_confirm_cancel.
        val positiveLabel = activity.getString(AppResources5.string.inquiry_confirm_no)
        val negativeLabel = activity.getString(AppResources5.string.inquiry_confirm_cancel)

        PaycoAlertDialog.showWithCallbacks(
            context = activity,
            message = message,
            cancelable = true,
            negativeLabel = negativeLabel,
            positiveLabel = positiveLabel,
            onPositiveClick = InquiryWriteFinishAction(activity)
        )
    }
}

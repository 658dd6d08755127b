/*
 * Maps a show flag to ProgressDialogHelper2: true shows progress over the inquiry detail activity,
 * false dismisses it without naming an activity.
 */
package app.ui

import android.app.Activity
import com.milevo.payapp.menu.support.inquiry.detail.InquiryDetailActivity

class InquiryDetailDialogCallback(private val activity: InquiryDetailActivity) : (Boolean) -> Unit {
    override fun invoke(show: Boolean) {
        if (show)
            ProgressDialogHelper2.showProgress(activity as Activity)
        else
            ProgressDialogHelper2.dismissProgress()
    }
}

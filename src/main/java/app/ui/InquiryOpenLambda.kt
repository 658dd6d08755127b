/*
 * Callback for the inquiry write screen: a non-empty inquiry identifier sets the result to OK,
 * finishes this screen and starts that inquiry's detail screen.
 */
package app.ui

import android.app.Activity

import com.milevo.payapp.menu.support.inquiry.detail.InquiryDetailActivity
import com.milevo.payapp.menu.support.inquiry.write.InquiryWriteActivity

class InquiryOpenLambda(
    private val activity: InquiryWriteActivity,
) : Function1<String, Unit> {

    override fun invoke(openInquiry: String) {
        // An empty identifier does nothing, so the write screen stays open.
        if (openInquiry.isNotEmpty()) {
            val intent = InquiryDetailActivity.newIntent(activity, openInquiry)
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
            activity.startActivity(intent)

            ActivityLauncher7.applyActivityTransition(activity)
        }
    }
}

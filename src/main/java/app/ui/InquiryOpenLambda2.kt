/*
 * Opens the detail screen for a tapped inquiry. It picks one of two intents built from the inquiry
 * id, depending on whether the inquiry uses the default detail, and applies the activity
 * transition after either start.
 */
package app.ui

import com.milevo.payapp.menu.support.inquiry.detail.InquiryDetailActivity
import com.milevo.payapp.menu.support.inquiry.home.InquiryHomeActivity
import com.milevo.payapp.model.support.inquiry.Inquiry

class InquiryOpenLambda2(private val activity: InquiryHomeActivity) : Function1<Inquiry, Unit> {
    override fun invoke(item: Inquiry) {
        val activity = activity
        val inquiryId = item.getInquiryId()
        if (item.isDefaultDetail()) {
            activity.startActivity(InquiryDetailActivity.createIntent(activity, inquiryId))
            activity.applyActivityTransition()
        } else {
            activity.startActivity(InquiryDetailActivity.createAlternateIntent(activity, inquiryId))
            activity.applyActivityTransition()
        }
    }
}

/*
 * Given a URL, sets a ContactUsClickListener3 built from the activity and that URL on the
 * underlineTextView reached through contentCategoryListView, replacing any earlier listener.
 */
package app.ui

import com.milevo.payapp.menu.support.inquiry.write.InquiryWriteActivity
import kotlin.Unit

class LinkBinder(private val activity: InquiryWriteActivity) : (String) -> Unit {

    override fun invoke(url: String) {
        InquiryWriteActivity.contentCategoryListView(activity).underlineTextView.setOnClickListener(
            ContactUsClickListener3(activity, url),
        )
    }
}

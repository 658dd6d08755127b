package app.ui

import com.milevo.payapp.menu.support.inquiry.write.ContactUsWriteActivity
import kotlin.Unit

class LinkBinder(private val activity: ContactUsWriteActivity) : (String) -> Unit {

    override fun invoke(url: String) {
        ContactUsWriteActivity.contentCategoryListView(activity).underlineTextView.setOnClickListener(
            ContactUsClickListener3(activity, url),
        )
    }
}

/*
 * Copies a non-null string into the activity's content category text view. Null leaves the view
 * unchanged.
 */
package app.ui

import com.milevo.payapp.menu.support.inquiry.write.InquiryWriteActivity

class ContactUsTextSetter(private val activity: InquiryWriteActivity) : (String?) -> Unit {
    override fun invoke(text: String?) {
        text?.let { activity.contentCategoryListView.textView.text = it }
    }
}

package app.ui

import com.milevo.payapp.menu.support.inquiry.write.ContactUsWriteActivity

class ContactUsTextSetter(private val activity: ContactUsWriteActivity) : (String?) -> Unit {
    override fun invoke(text: String?) {
        text?.let { activity.contentCategoryListView.textView.text = it }
    }
}

/*
 * Handles a click on the inquiry write screen: if no service category has been chosen, it shows a
 * warning notice built from a string resource; otherwise it opens the activity's image picker. As
 * a result, the picker can open only after a category is set.
 */
package app.ui

import android.content.Context
import android.view.View
import com.milevo.payapp.menu.support.inquiry.write.InquiryWriteActivity
import com.milevo.payapp.model.support.inquiry.write.InquiryServiceCategory

class InquiryCategoryClickListener2(
    val category: InquiryServiceCategory?,
    val activity: InquiryWriteActivity
) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (category == null) {
            val context: Context = activity
            val message = activity.getString(ResourceIds6.string.inquiry_select_service_category_warning)
            NoticeDialog.Companion.showNotice(context, message)
        } else {
            InquiryWriteActivity.openImagePicker(activity)
        }
    }
}

/*
 * Click handler for the inquiry form. It blocks progress until a service category is chosen.
 */
package app.ui

import com.milevo.payapp.R
import android.view.View
import com.milevo.payapp.menu.support.inquiry.write.InquiryWriteActivity

internal class ContactUsCategoryClickListener(
    private val category: PointCategory?,
    private val activity: InquiryWriteActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        // With no category, a warning notice is shown and no dialog opens. Otherwise the
        // content-type dialog opens.
        if (category == null) {
            PaycoAlertDialog.showNotice(
                activity,
                activity.getString(R.string.inquiry_select_service_category_warning)
            )
        } else {
            InquiryWriteActivity.showContentTypeDialog(activity)
        }
    }
}

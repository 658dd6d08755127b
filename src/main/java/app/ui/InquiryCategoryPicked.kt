/*
 * Callback for a chosen inquiry service category: it closes the activity's dialog if one is set,
 * then passes the category to the activity's view model.
 */
package app.ui

import com.milevo.payapp.menu.support.inquiry.write.InquiryWriteActivity
import com.milevo.payapp.model.support.inquiry.write.InquiryServiceCategory

class InquiryCategoryPicked(private val activity: InquiryWriteActivity) : Function1<InquiryServiceCategory, Unit> {
    override fun invoke(category: InquiryServiceCategory) {
        activity.dialog?.dismiss()
        InquiryWriteActivity.getViewModel(activity).selectServiceCategory(category)
    }
}

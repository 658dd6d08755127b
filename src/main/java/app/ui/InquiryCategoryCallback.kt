/*
 * Handles a chosen inquiry category by closing the activity's dialog, if one is showing, and then
 * passing the choice to the activity's view model.
 */
package app.ui

import com.milevo.payapp.menu.support.inquiry.write.InquiryWriteActivity
import com.milevo.payapp.model.support.inquiry.write.InquiryQuestionCategory

class InquiryCategoryCallback(
    val activity: InquiryWriteActivity
) : (InquiryCategoryItem) -> Unit {
    override fun invoke(category: InquiryCategoryItem) {
        activity.dialog?.dismiss()
        // The cast requires every item passed in to be an InquiryQuestionCategory, and any other
        // item type throws ClassCastException.
        InquiryWriteActivity.getViewModel(activity)
            .selectCategory(category as InquiryQuestionCategory)
    }
}

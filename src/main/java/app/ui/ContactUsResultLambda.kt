/*
 * Dismisses the progress dialog and posts the item as the content-type dialog's selection; a
 * non-PointCategory item throws ClassCastException.
 */
package app.ui

import com.milevo.payapp.menu.support.inquiry.write.InquiryWriteActivity

class ContactUsResultLambda(val activity: InquiryWriteActivity) : Function1<LabelledSource, Unit> {
    override fun invoke(response: LabelledSource) {
        activity.progressDialog?.dismiss()
        InquiryWriteActivity.contentTypeDialog(activity).selectedItem.postValue(response as PointCategory)
    }
}

package app.ui

import com.milevo.payapp.menu.support.inquiry.write.ContactUsWriteActivity

class ContactUsResultLambda(val activity: ContactUsWriteActivity) : Function1<LabelledSource, Unit> {
    override fun invoke(response: LabelledSource) {
        activity.progressDialog?.dismiss()
        ContactUsWriteActivity.contentTypeDialog(activity).selectedItem.postValue(response as PointCategory)
    }
}

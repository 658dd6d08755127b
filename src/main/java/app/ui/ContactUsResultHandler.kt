/*
 * Receives a contact result, dismisses the content-type dialog if one is open, and posts the
 * result to the binding's resultData.
 */
package app.ui

import com.milevo.payapp.menu.support.inquiry.write.InquiryWriteActivity

class ContactUsResultHandler(private val activity: InquiryWriteActivity) : kotlin.jvm.functions.Function1<ContactResult, Unit> {
    override fun invoke(result: ContactResult) {
        activity.contentTypeDialog?.dismiss()
        // The cast throws ClassCastException for any ContactResult that is not a
        // ContactResultData.
        activity.binding.resultData.postValue(result as ContactResultData)
    }
}

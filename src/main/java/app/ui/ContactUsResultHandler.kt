package app.ui

import com.milevo.payapp.menu.support.inquiry.write.ContactUsWriteActivity

class ContactUsResultHandler(private val activity: ContactUsWriteActivity) : kotlin.jvm.functions.Function1<ContactResult, Unit> {
    override fun invoke(result: ContactResult) {
        activity.contentTypeDialog?.dismiss()
        activity.binding.resultData.postValue(result as ContactResultData)
    }
}

/*
 * Shows the request's message as a notice on the inquiry detail screen, using an empty string when
 * the message is null.
 */
package app.ui

import com.milevo.payapp.menu.support.inquiry.detail.InquiryDetailActivity
import kotlin.jvm.internal.Lambda

class InquiryDetailMessageLambda(val activity: InquiryDetailActivity) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {

        // Throws if the argument is not a ConfirmRequest.
        p1 as ConfirmRequest
        PaycoAlertDialog.showNotice(activity, p1.message ?: "")
        return Unit
    }
}

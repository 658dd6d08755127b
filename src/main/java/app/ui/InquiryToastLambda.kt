package app.ui

import android.content.Context
import com.milevo.payapp.menu.support.inquiry.write.InquiryWriteActivity

/**
 * Shows the message text of a [ConfirmRequest] through [DialogHelper6],
 * falling back to an empty text when the message is missing.
 */
class InquiryToastLambda(private val activity: InquiryWriteActivity) : (ConfirmRequest) -> Unit {
    override fun invoke(message: ConfirmRequest) {
        DialogHelper6.showNotice(activity as Context, message.message ?: "")
    }
}

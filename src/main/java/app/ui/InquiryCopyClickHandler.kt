package app.ui

import com.milevo.payapp.menu.support.inquiry.home.InquiryHomeActivity

/**
 * 전달받은 메시지를 보여 주는 콜백 (메시지가 없으면 빈 문자열)
 *
 * @property activity 문의 홈 액티비티 객체
 */
class InquiryCopyClickHandler(
    val activity: InquiryHomeActivity
) : (ConfirmRequest) -> Unit {
    override fun invoke(copiedMessageToClipboard: ConfirmRequest) {
        val message: String = copiedMessageToClipboard.message ?: ""
        PaycoAlertDialog.showNotice(activity, message)
    }
}

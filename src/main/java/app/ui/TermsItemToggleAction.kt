package app.ui

import com.milevo.payapp.model.payment.PaymentRequestTermsInfo

/**
 * 약관 체크 상태가 바뀌면 약관 코드와 체크 여부로 콜백을 호출하는 람다
 */
class TermsItemToggleAction(
    val termsCallback: (String, Boolean) -> Unit,
    val termsInfo: PaymentRequestTermsInfo
) : (Any?) -> Unit {
    override fun invoke(checked: Any?) {
        val isChecked = checked as Boolean
        termsCallback(termsInfo.termsCode, isChecked)
    }
}

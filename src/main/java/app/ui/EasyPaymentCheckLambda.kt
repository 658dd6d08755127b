package app.ui

import com.milevo.payapp.menu.payment.offline.renewal.payment.easypay.RenewalOfflinePaymentEasyPaymentSettingActivity

/**
 * 간편결제 설정 화면의 체크박스 상태 반영 람다
 * 체크박스 상태를 변경
 */
class EasyPaymentCheckLambda(
    private val activity: RenewalOfflinePaymentEasyPaymentSettingActivity
) : (Boolean?) -> Unit {

    override fun invoke(checked: Boolean?) {
        val checkBd = activity.binding
        checkBd.checkBox.isChecked = checked!!
    }
}

/*
 * Callback for a nullable string action that ignores its argument and always finishes the held
 * password-setting activity.
 */
package app.ui

import com.milevo.payapp.menu.payment.offline.renewal.payment.easypay.RenewalOfflinePaymentEasyPaymentSettingPasswordActivity

// 화면 종료(finish)만 수행하는 액션입니다.
class ActivityFinishAction4(val activity: RenewalOfflinePaymentEasyPaymentSettingPasswordActivity) :
    (String?) -> Unit {
    override fun invoke(action: String?) {
        activity.finish()
    }
}

/*
 * Zero-argument callback that asks ActivityLauncher7 to open the screen at index 222 from the held
 * payment password activity.
 */
package app.ui

import com.milevo.payapp.menu.point.card.issuance.nameduser.paymentpassword.PaycoPointCardIssuanceNamedUserInputPaymentPasswordActivity

/**
 * 支付密码输入页面使用的 lambda
 */
class PaymentPasswordAction2(
    val activity: PaycoPointCardIssuanceNamedUserInputPaymentPasswordActivity
) : Function0<Unit> {
    override fun invoke() {
        ActivityLauncher7.openActivityIndex(activity, 222)
    }
}

/*
 * Zero-argument function that calls PaymentCardInputView.create for the password view type with
 * the registration activity and returns the result as Any.
 */
package app.ui

import com.milevo.payapp.menu.payment.method.card.registration.PaymentCardInputView
import com.milevo.payapp.menu.payment.method.card.registration.PaymentMethodCardRegistrationActivity

/**
 * 创建密码类型 PaymentCardInputView 的 lambda
 */
class PasswordCardInputViewFactory(
    val activity: PaymentMethodCardRegistrationActivity
) : () -> Any {
    override fun invoke(): Any {
        return PaymentCardInputView.create(activity, PaymentCardInputView.VIEWTYPE.PASSWORD)
    }
}

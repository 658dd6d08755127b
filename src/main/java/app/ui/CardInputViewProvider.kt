/*
 * Supplies the card registration screen with a PaymentCardInputView of the REFERERENCE view type,
 * as a no-argument function object.
 */
package app.ui

import com.milevo.payapp.menu.payment.method.card.registration.PaymentCardInputView
import com.milevo.payapp.menu.payment.method.card.registration.PaymentMethodCardRegistrationActivity

/**
 * Provides the PaymentCardInputView instance.
 */
class CardInputViewProvider(
    private val activity: PaymentMethodCardRegistrationActivity
) : () -> PaymentCardInputView {

    override fun invoke(): PaymentCardInputView {
        // Each call runs the factory again with the captured activity rather than reusing an
        // earlier view.
        return PaymentCardInputView.create(activity, PaymentCardInputView.VIEWTYPE.REFERERENCE)
    }

}

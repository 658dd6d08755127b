/*
 * Supplies a card-input view set to the CVC type for the given card-registration activity, as a
 * no-argument function. Both invoke and dispatch go through route, which picks its branch from the
 * key's remainder.
 */
package app.ui

import com.milevo.payapp.menu.payment.method.card.registration.PaymentCardInputView
import com.milevo.payapp.menu.payment.method.card.registration.PaymentMethodCardRegistrationActivity

class CvcViewProvider(val activity: PaymentMethodCardRegistrationActivity) : () -> Any? {
    // Runs the member body selected by the key.
    private fun route(key: Int, vararg args: Any?): Any? {
        // The divisor is 0x586c8949 xor DispatchSeed.value(), so the branch a key reaches depends
        // on that seed; any remainder not listed gives null.
        return when (key % (0x586c8949 xor DispatchSeed.value())) {
            6662 -> PaymentCardInputView.create(activity, PaymentCardInputView.VIEWTYPE.CVC)
            else -> null
        }
    }

    override fun invoke(): Any? {
        return route(722332)
    }

    fun dispatch(key: Int, vararg args: Any?): Any? {
        return route(key, *args)
    }
}

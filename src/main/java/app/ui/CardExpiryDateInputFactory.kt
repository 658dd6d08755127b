/*
 * Creates the expiry-date field of the card registration screen. invoke passes a fixed selector to
 * dispatchInvoke. Only when that selector's remainder is 6662 does dispatchInvoke create a
 * PaymentCardInputView of type EXPIRE_DATE on the activity; otherwise it returns null.
 */
package app.ui

import android.content.Context

import com.milevo.payapp.menu.payment.method.card.registration.PaymentCardInputView
import com.milevo.payapp.menu.payment.method.card.registration.PaymentMethodCardRegistrationActivity

import kotlin.jvm.internal.Lambda

internal class CardExpiryDateInputFactory(val activity: PaymentMethodCardRegistrationActivity) :
    Lambda<Any?>(0),
    Function0<Any?> {
    private fun dispatchInvoke(
        arg1: Int,
        vararg arg2: Any?,
    ): Any? {
        var value: Any? = null
        // The divisor depends on what MersenneRandom.nextInt returns, so which branch runs is
        // decided at call time.
        when ((arg1 % (0x586c8949 xor MersenneRandom.nextInt()))) {
            6662 -> PaymentCardInputView.create(
                activity as Context,
                PaymentCardInputView.VIEWTYPE.EXPIRE_DATE,
            ).also { value = it }
        }
        return value
    }

    /**
     * Lambda arity 0 matches Function0; every call routes through the same selector, 273522.
     */
    override fun invoke(): Any? = dispatchInvoke(273522)
    fun dispatch(
        arg1: Int,
        vararg arg2: Any?,
    ): Any? = dispatchInvoke(arg1, *arg2)
}

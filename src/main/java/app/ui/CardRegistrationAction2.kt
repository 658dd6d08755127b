/*
 * Bridges a completion callback to PaymentMethodCardRegistrationActivity.onEditTextComplete,
 * passing along the held edit text and result reference.
 */
package app.ui

import com.milevo.payapp.menu.payment.method.card.registration.PaymentMethodCardRegistrationActivity
import com.milevo.payapp.widget.BackPressedEditText
import kotlin.jvm.internal.Ref

class CardRegistrationAction2(
    val editText: BackPressedEditText,
    val resultRef: Ref.ObjectRef<*>
) : Callback3 {

    override fun dispatch(msgType: Int, vararg args: Any?): Any? {
        // msgType is reduced modulo a value mixed from MersenneRandom; only remainder 0x195c
        // forwards the call, and every path returns null.
        when (msgType % (0x586c8949 xor MersenneRandom.nextInt())) {
            0x195c -> {
                PaymentMethodCardRegistrationActivity.onEditTextComplete(editText, resultRef)
                return null
            }
            else -> return null
        }
    }

    override fun onComplete() {
        dispatch(0x57776)
    }
}

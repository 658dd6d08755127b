/*
 * Handles a click on the add-card view through a selector-keyed handler. onClick passes a fixed
 * selector and the clicked view to handleEvent. The branch chosen by the selector's remainder
 * rebuilds a string from a code sequence, passes it to GaTracker.trackPage, and then starts card
 * payment-method registration from the view's activity. dispatch exposes the same handler for any
 * selector, and a remainder with no matching case does nothing and returns null.
 */
package app.ui

import android.app.Activity
import android.view.View
import com.milevo.payapp.menu.payment.method.registration.select.PaymentMethodSelectRegistrationMethodActivity
import com.milevo.payapp.menu.payment.offline.renewal.card.VerticalAddCardView

class CardRegistrationClickListener3(
    val cardView: VerticalAddCardView
) : View.OnClickListener {

    private fun handleEvent(selector: Int, vararg args: Any?): Any? {
        // the selector is reduced by the runtime dispatch key
        when (selector % (0x586c8949 xor SelectorKey.value())) {
            7872 -> {
                val view = args[0] as View

                // obfuscated string, decoded at runtime
                val key = (SecureSeed.randomInt() xor 29575).toShort()
                val encoded = ""
                val codes = IntArray(encoded.length)
                val reader = CodeReader(encoded)
                var length = 0
                while (reader.hasMore()) {
                    val code = reader.next()
                    val codec = CharCodec.of(code)
                    val shift = ShiftTable.keys[length % ShiftTable.keys.size]
                    // Each output code is the input's decoded value minus the ShiftTable entry XOR
                    // (key + position), so the shift cycles through the table by index.
                    codes[length] = codec.encode(codec.decode(code) - (shift.toInt() xor (key + length)))
                    length++
                }
                GaTracker.trackPage(String(codes, 0, length))

                // The context is cast to Activity below, so the card view must be attached to an
                // activity context.
                val context = cardView.context

                ActivityLauncher7.startPaymentMethodRegistration(
                    context as Activity, PaymentMethodSelectRegistrationMethodActivity.PaymentMethodRegistrationType.CARD
                )
            }
        }
        return null
    }

    override fun onClick(v: View) {
        handleEvent(1014662, v)
    }

    fun dispatch(selector: Int, vararg args: Any?): Any? = handleEvent(selector, *args)
}

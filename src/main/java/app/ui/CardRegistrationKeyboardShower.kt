/*
 * Shows the soft keyboard for the first field of the card number input group when run. The system
 * service name is built at run time from seed values, and the resulting InputMethodManager is
 * asked to show input on that field.
 */
package app.ui

import android.view.View
import android.view.inputmethod.InputMethodManager
import com.milevo.payapp.menu.payment.method.card.registration.PaymentMethodCardRegistrationActivity

class CardRegistrationKeyboardShower(
    private val activity: PaymentMethodCardRegistrationActivity
) : Runnable {
    override fun run() {
        // Decodes the obfuscated argument code point by code point.
        val offset = (CipherSeed.value() xor -29913).toShort()
        val shift = (CipherSeed.value() xor -8370).toShort()
        // Sized by the string length, since each code point fills at most one slot.
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var count = 0
        while (reader.hasMore()) {
            val codePoint = reader.nextCodePoint()
            val codec = GlyphCodec.forCodePoint(codePoint)
            // Each value is shifted by shift minus offset minus its position, so equal code points
            // at different positions map differently.
            codes[count] = codec.fromValue(codec.toValue(codePoint) - (offset + count) + shift)
            count++
        }
        val imm = activity.getSystemService(String(codes, 0, count)) as InputMethodManager
        // The flag 1 is InputMethodManager.SHOW_IMPLICIT.
        imm.showSoftInput(activity.binding.numberInputGroup.fieldViews()[0] as View, 1)
    }
}

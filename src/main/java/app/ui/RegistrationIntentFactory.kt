/*
 * Builds the Intent that opens the payment method registration selection activity, carrying the
 * optional entry key, the caller's class and the registration type as extras whose keys are
 * computed at runtime.
 */
package app.ui

import android.content.Context
import android.content.Intent
import com.milevo.payapp.menu.payment.method.registration.select.PaymentMethodSelectRegistrationMethodActivity
import com.milevo.payapp.menu.payment.method.registration.select.PaymentMethodSelectRegistrationMethodActivity.PaymentMethodRegistrationType

class RegistrationIntentFactory {

    /**
     * registrationType defaults to NONE when callers omit it.
     */
    fun createRegistrationIntent(
        context: Context,
        entryKey: String?,
        registrationType: PaymentMethodSelectRegistrationMethodActivity.PaymentMethodRegistrationType = PaymentMethodRegistrationType.NONE
    ): Intent {
        val intent = Intent(context, PaymentMethodSelectRegistrationMethodActivity::class.java)
        // The entry-key extra is added only for non-null keys, so the receiver can tell "absent"
        // apart from a value.
        if (entryKey != null) {
            intent.putExtra(uCQ.zR("", (TJ.lR() xor -22684).toShort()), entryKey)
        }
        // context.javaClass is a Class, which is Serializable, so the receiver can see which
        // component launched it.
        intent.putExtra(
            IntMath.decode("", (Xd.lR() xor 0xffffbf46.toInt()).toShort(), (Xd.lR() xor -26117).toShort()),
            context.javaClass
        )
        val typeKey = (Xd.lR() xor 0xfffff6c0.toInt()).toShort()
        val decoded = IntArray("".length)
        val reader = CodePointIterator("")
        var length = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val glyph = CharCodec.of(codePoint)
            // Each code point is shifted down by typeKey plus its index, so the code point at
            // index 2 is reduced by typeKey + 2.
            decoded[length] = glyph.fromCode(glyph.toCode(codePoint) - (typeKey + length))
            length++
        }
        // Only the first length entries that were filled form the key string.
        intent.putExtra(String(decoded, 0, length), registrationType)
        return intent
    }
}

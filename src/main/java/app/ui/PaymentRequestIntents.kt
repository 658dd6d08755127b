/*
 * Builds and starts intents for the payment request home activity. createRequestIntent stores the
 * caller's value, which may be null, as one string extra under a decoded key. startRequestActivity
 * resolves a target class, a parameter type and a method name from decoded strings. It then
 * invokes that method reflectively on the context with the given intent, and afterwards applies
 * the activity transition.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.milevo.payapp.menu.payment.paymentrequest.home.PaymentRequestHomeActivity
import java.lang.reflect.InvocationTargetException

object PaymentRequestIntents {
    @JvmStatic
    fun createRequestIntent(
        context: Context,
        extraValue: String?,
    ): Intent =
        Intent(context, PaymentRequestHomeActivity::class.java)
            .putExtra(StringDecoder.decode("", (KeySource.seed() xor -27362).toShort()), extraValue)

    @JvmStatic
    fun startRequestActivity(
        context: Context,
        requestIntent: Intent,
    ) {
        // 리플렉션으로 대상 메서드를 찾아 intent 와 함께 호출한다.
        val targetClass =
            Class.forName(
                TextUnscrambler.decode(
                    "",
                    (KeySource.seed() xor -20935).toShort(),
                    (KeySource.seed() xor -32536).toShort(),
                ),
            )
        val parameterClass =
            Class.forName(
                run {
                    // Decodes the parameter class name one character at a time. Each output code
                    // is the input code minus a mask: the key table entry at index modulo the
                    // table size, xored with index times step plus base. For example, at index 2
                    // with a table of at least three entries, the mask is entry 2 xored with 2 *
                    // step + base.
                    val base = (KeySource.seed() xor -22023).toShort()
                    val step = (KeySource.seed() xor -3769).toShort()
                    val encoded = ""
                    val codes = IntArray(encoded.length)
                    val cursor = CharCursor(encoded)
                    var index = 0
                    while (cursor.hasNext()) {
                        val ch = cursor.next()
                        val codec = CharCodec.of(ch)
                        val mask = KeyTable.values[index % KeyTable.values.size].toInt() xor (index * step + base)
                        codes[index] = codec.fromCode(codec.toCode(ch) - mask)
                        index++
                    }
                    String(codes, 0, index)
                },
            )
        val method =
            targetClass.getMethod(
                LiteralDecoder.decode(
                    "",
                    (OffsetSource.seed() xor 0x52c4).toShort(),
                    (OffsetSource.seed() xor 0x6961).toShort(),
                ),
                parameterClass,
            )
        // The context must be an Activity, because the cast after this block throws otherwise, and
        // by then the reflective call has already run.
        try {
            method.isAccessible = true
            method.invoke(context, requestIntent)
        } catch (e: InvocationTargetException) {
            // Rethrows the invoked method's own exception instead of the reflection wrapper, so
            // callers see the real failure.
            throw e.cause!!
        }
        (context as Activity).applyActivityTransition()
    }
}

/*
 * Opens a paired page for a payment request's terms, passing the terms detail URL and a page
 * argument built at runtime. Invocation goes through route. On case 6662 the page opens only when
 * the context is an Activity, and other contexts do nothing. Calls whose id does not match return
 * null.
 */
package app.ui

import android.app.Activity
import android.content.Context
import com.milevo.payapp.model.payment.PaymentRequestTermsInfo

class TermsDetailAction(
    private val context: Context,
    private val info: PaymentRequestTermsInfo
) : () -> Unit {
    override fun invoke() {
        route(358432)
    }

    // The handler is picked by the call id modulo a divisor derived at runtime.
    private fun route(I: Int, vararg os: Any?): Any? =
        when (I % (0x586c8949 xor MersenneRandom.nextInt())) {
            6662 -> {
                if (context is Activity) {
                    val termsDetailUrl = info.termsDetailUrl

                    // Decode the obfuscated page argument.
                    val base = (ShiftSeed.value() xor 0x4eed).toShort()
                    val step = (ShiftSeed.value() xor 0x280e).toShort()
                    // The array is sized by the source length, so the string below takes only the
                    // first index filled slots.
                    val codes = IntArray("".length)
                    val iterator = CodePointIterator("")
                    var index = 0
                    while (iterator.hasNext()) {
                        val c = iterator.next()
                        val codec = GlyphCodec.of(c)
                        val code = codec.toCode(c)
                        val key = KeyTable.values[index % KeyTable.values.size]
                        val mix = index * step + base
                        codes[index] = codec.fromCode(code - (key.toInt() xor mix))
                        index++
                    }

                    // The context is known to be an Activity here, and it receives the built
                    // argument along with the terms detail URL.
                    ActivityLauncher7.openPairPage(context, String(codes, 0, index), termsDetailUrl)
                }
                Unit
            }
            else -> null
        }

    fun dispatch(I: Int, vararg os: Any?): Any? = route(I, *os)
}

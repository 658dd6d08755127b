/*
 * Builds the intent that opens the payment-request phone certificate screen. createCertIntent
 * passes the context and string to the private builder with a call code. The builder decodes an
 * extra key from code points, stores the string under that key and returns the intent. dispatch
 * reaches the same builder with caller-supplied codes.
 */
package app.ui

import android.content.Context
import android.content.Intent
import com.milevo.payapp.menu.payment.paymentrequest.phonecert.PaymentRequestCertActivity

class CertIntentFactory {
    companion object {
        @JvmStatic
        fun createCertIntent(context: Context, s: String): Intent {
            return buildCertIntent(849101, context, s) as Intent
        }

        private fun buildCertIntent(i: Int, vararg p: Any?): Any? {
            // the case is picked from the call code modulo a runtime dispatch key
            when (i % (0x586c8949 xor DispatchKey.value())) {
                1 -> {
                    val context = p[0] as Context
                    val s = p[1] as String
                    val intent = Intent(context, PaymentRequestCertActivity::class.java)
                    // The base for each character's offset, cut to 16 bits after the xor.
                    val s4 = (SeedProviderT.value() xor 0xffffee8b.toInt()).toShort()
                    val codes2 = IntArray(("").length)
                    val iter3 = CodePointIterator("")
                    var index3 = 0
                    while (iter3.hasNext()) {
                        val i4 = iter3.nextChar()
                        val charCodec = CharCodec.forCode(i4)
                        val measured = charCodec.measure(i4)
                        var sum = (s4.toInt() + s4.toInt()+s4.toInt())
                        var carry = index3
                        // Adds index3 to sum without the plus operator: xor gives the carry-free
                        // sum and the shifted and-bits carry on until none remain, so the offset
                        // is 3 * s4 + index, e.g. 3 * s4 + 2 at index 2.
                        while (carry != 0) {
                            val i7 = sum xor carry
                            carry = (sum and carry) shl 1
                            sum = i7
                        }
                        codes2[index3] = charCodec.transform(measured - sum)
                        index3++
                    }
                    intent.putExtra(
                        java.lang.String(codes2, 0, index3).toString(),
                        s
                    )
                    // This is FLAG_ACTIVITY_SINGLE_TOP, so an instance already on top of the stack
                    // receives the intent.
                    intent.addFlags(536870912)
                    return intent
                }
                else -> return null
            }
        }

        fun dispatch(i: Int, vararg p: Any?): Any? {
            return buildCertIntent(i, *p)
        }
    }
}

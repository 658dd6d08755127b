/*
 * Builds an Intent for InvoiceAutoPaymentSelectActivity that carries two string extras.
 * createInvoiceIntent forwards a fixed constant and its three arguments to createIntentCase. That
 * method picks a branch by the constant modulo (0x586c8949 xor DispatchSeed.current()). Only
 * remainder 1 builds the intent; any other remainder returns null, which the non-null cast in
 * createInvoiceIntent turns into an exception.
 */
package app.ui

import android.content.Context
import android.content.Intent

import com.milevo.payapp.menu.invoice.main.view.v2.autopay.InvoiceAutoPaymentSelectActivity

class InvoiceIntentFactory {
    private fun createIntentCase(caseValue: Int, vararg args: Any?): Any? {
        when (caseValue % (0x586c8949 xor DispatchSeed.current())) {
            1 -> {
                // The arguments arrive in the order context, token, extra value. Only the third
                // may be null, and a null is stored as a null extra.
                val context = args[0] as Context
                val s = args[1] as String
                val s1 = args[2] as String?
                val intent = Intent(context, InvoiceAutoPaymentSelectActivity::class.java)
                val modeSeed = ModeSeed.current()
                // Each extra name is built by mapping code points through CharCodec. The first
                // name adds three times firstOffset plus the index; the second subtracts
                // secondOffset plus the index and then adds secondShift.
                val firstOffset = ((modeSeed or 0xfffff438.toInt()) and (modeSeed.inv() or (-3016).inv())).toShort()
                val firstCodes = IntArray("".length)
                val firstReader = CodePointReader("")
                var firstIndex = 0
                while (firstReader.hasNext()) {
                    val codePoint = firstReader.next()
                    val codec = CharCodec.forCodePoint(codePoint)
                    val value = codec.toValue(codePoint)
                    firstCodes[firstIndex] = codec.fromValue(firstOffset + firstOffset + firstOffset + firstIndex + value)
                    firstIndex++
                }
                intent.putExtra(String(firstCodes, 0, firstIndex), s)
                val modeSeed2 = ModeSeed.current()
                val secondOffset = ((modeSeed2 or 0xffff8cc2.toInt()) and (modeSeed2.inv() or (-29502).inv())).toShort()
                val secondShift = (ModeSeed.current() xor 0xfffff55f.toInt()).toShort()
                val secondCodes = IntArray("".length)
                val secondReader = CodePointReader("")
                var secondIndex = 0
                while (secondReader.hasNext()) {
                    val codePoint = secondReader.next()
                    val codec = CharCodec.forCodePoint(codePoint)
                    secondCodes[secondIndex] = codec.fromValue(codec.toValue(codePoint) - (secondOffset + secondIndex) + secondShift)
                    secondIndex++
                }
                intent.putExtra(String(secondCodes, 0, secondIndex), s1)
                return intent
            }
        }
        return null
    }

    fun createInvoiceIntent(context: Context, autoPayToken: String, extraValue: String?): Intent {
        // autoPayToken becomes the first extra and extraValue the second.
        return createIntentCase(424551, context, autoPayToken, extraValue) as Intent
    }

    fun dispatch(caseNum: Int, vararg args: Any?): Any? {
        return createIntentCase(caseNum, *args)
    }
}

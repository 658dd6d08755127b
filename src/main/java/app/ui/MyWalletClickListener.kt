/*
 * Click handler for the wallet settings screen that logs an event and then opens point history.
 * Before logging, it builds three strings at runtime. One comes from StringUnscrambler using two
 * seeds. The other two come from code-point loops that shift each character's index by a
 * position-dependent offset mixed with a repeating key from DecodeKeys.table. logEvent receives
 * the string from the second loop first, then the StringUnscrambler result, then the string from
 * the first loop.
 */
package app.ui

import android.content.Context
import android.view.View
import com.milevo.payapp.menu.payment.mywallet.MyWalletSettingActivity

class MyWalletClickListener(private val activity: MyWalletSettingActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val secondSeed = PrimarySeed.value()
        val secondMask = PrimarySeed.value()
        val decodedSecond = StringUnscrambler.decode("", (481.inv() and secondSeed or (secondSeed.inv() and 0x1e1)).toShort(), (9513.inv() and secondMask or (secondMask.inv() and 0x2529)).toShort())

        val thirdBaseSeed = TertiarySeed.value()
        // Each seed is combined with a constant and cut to a Short, so thirdBase and thirdStep end
        // up in -32768..32767 after sign extension.
        val thirdBase = (20585.inv() and thirdBaseSeed or (thirdBaseSeed.inv() and 0x5069)).toShort().toInt()
        val thirdStepSeed = TertiarySeed.value()
        val thirdStep = (32140.inv() and thirdStepSeed or (thirdStepSeed.inv() and 0x7d8c)).toShort().toInt()
        // Decodes the obfuscated text code point by code point against the shared key table
        val thirdSource = ""
        // The buffer is sized by UTF-16 length, which is never below the code-point count, so the
        // loop stays in bounds. An empty source yields an empty string.
        val thirdChars = IntArray(thirdSource.length)
        val thirdReader = CodePointReader(thirdSource)
        var thirdLength = 0
        while (thirdReader.hasNext()) {
            val codePoint = thirdReader.next()
            val mapper = CharMapper.of(codePoint)
            val index = mapper.toIndex(codePoint)
            // The modulo wraps the key index, so the table repeats for sources longer than it.
            val key = DecodeKeys.table[thirdLength % DecodeKeys.table.size].toInt()
            // The offset for position i is key xor (i * thirdStep + thirdBase), and it is
            // subtracted from the index. At position 0 it is just key xor thirdBase.
            thirdChars[thirdLength] = mapper.fromIndex(index - (key xor (thirdLength * thirdStep + thirdBase)))
            thirdLength++
        }
        val decodedThird = String(thirdChars, 0, thirdLength)

        val firstBase = (QuaternarySeed.value() xor 0xffffac74.toInt()).toShort().toInt()
        val firstStepSeed = QuaternarySeed.value()
        val firstStep = ((firstStepSeed or 0xfffff954.toInt()) and (firstStepSeed.inv() or (-1708).inv())).toShort().toInt()
        // Same key table, with the offset added instead of subtracted
        val firstSource = ""
        val firstChars = IntArray(firstSource.length)
        val firstReader = CodePointReader(firstSource)
        var firstLength = 0
        while (firstReader.hasNext()) {
            val codePoint = firstReader.next()
            val mapper = CharMapper.of(codePoint)
            val index = mapper.toIndex(codePoint)
            val key = DecodeKeys.table[firstLength % DecodeKeys.table.size].toInt()
            // Here the offset is (2 * firstBase + i * firstStep) xor key, and it is added to the
            // index rather than subtracted.
            firstChars[firstLength] = mapper.fromIndex(((firstBase + firstBase + firstLength * firstStep) xor key) + index)
            firstLength++
        }

        PayAppIapService.logEvent(String(firstChars, 0, firstLength), decodedSecond, decodedThird)
        // Point history opens only after the event has been logged, using the activity as the
        // Context.
        DeviceRequest2.openPointHistory(activity as Context)
    }
}

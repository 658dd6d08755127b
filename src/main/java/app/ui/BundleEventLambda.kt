/*
 * Acts as a two-string callback that posts two events through the owner. It first builds a Bundle
 * holding one string whose key and value are computed at run time from masked numbers, and posts
 * it as a LabeledBundle. It then posts the corporation code and container id unchanged as
 * EasyPaymentInfo. The two private helpers rebuild text code point by code point, each moving
 * every value back by an amount tied to its position.
 */
package app.ui

import android.os.Bundle

class BundleEventLambda(val owner: ActionPoster) : (String, String) -> Unit {
    override operator fun invoke(corporationCode: String, containerId: String) {
        val bundle = Bundle()
        bundle.putString(
            decodeBundleKey(),
            StringDecoderJ.decodeWithKeyA(
                "\n",
                (MaskSource.get() xor 0x7e0e).toShort(),
                (MaskSource.get() xor 0x3b9f).toShort()
            )
        )
        // Posted before EasyPaymentInfo, so observers receive the bundle event first.
        owner.postEvent(LabeledBundle(decodeEventName(), bundle))
        owner.postEvent(EasyPaymentInfo(corporationCode, containerId))
    }

    // Decodes the obfuscated bundle key literal.
    private fun decodeBundleKey(): String {
        val offset = (KeySource.get() xor 0x512b).toShort()
        val shift = (KeySource.get() xor 0x5c7e).toShort()
        val decoded = IntArray("".length)
        val reader = CodePointReader("")
        var i = 0
        while (reader.hasNext()) {
            val codePoint = reader.nextCodePoint()
            val shifter = CodePointShifter.forCodePoint(codePoint)
            // Each value moves down by offset plus its index and then up by shift, using the
            // shifter chosen for that code point.
            decoded[i] = shifter.fromValue(shifter.toValue(codePoint) - (offset + i) + shift)
            i++
        }
        // Builds the text from only the i code points actually written.
        return String(decoded, 0, i)
    }

    // Decodes the obfuscated event name literal.
    private fun decodeEventName(): String {
        val base = (MaskSource.get() xor 0x6c2a).toShort()
        val step = (MaskSource.get() xor 0x1bba).toShort()
        val decoded = IntArray("".length)
        val reader = CodePointReader("")
        var i = 0
        while (reader.hasNext()) {
            val codePoint = reader.nextCodePoint()
            val shifter = CodePointShifter.forCodePoint(codePoint)
            // The modulo cycles through the table, so with four entries index 5 uses entry 1.
            val tableShift = ShiftTable.shifts[i % ShiftTable.shifts.size]
            val mixed = i * step + base
            // The amount removed is the table entry XORed with i times step plus base, so it
            // changes at every position.
            decoded[i] = shifter.fromValue(shifter.toValue(codePoint) - (mixed xor tableShift.toInt()))
            i++
        }
        return String(decoded, 0, i)
    }
}

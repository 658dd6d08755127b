/*
 * Tests a string against three prefixes in turn, building each one only if the earlier ones did
 * not match. Keys for the prefixes come from VY, QR and Wd. The first and third prefixes are
 * rebuilt code point by code point through CharCodec. The second comes from LCQ.kl.
 */
package app.ui

import app.ui.LCQ
import app.ui.VY
import app.ui.Vl
import app.ui.Wd
import app.ui.CharCodec
import app.ui.CodePointIterator
import app.ui.QR

// Tells whether a value begins with one of three fixed prefixes, checked in order.
class PrefixMatcher {
    fun matchesPrefix(value: String): Boolean {
        val firstKey = (VY.lR() xor -1943).toShort().toInt()
        val firstStep = (VY.lR() xor -28770).toShort().toInt()
        val firstCodes = IntArray("".length)
        val firstReader = CodePointIterator("")
        var firstCount = 0
        while (firstReader.hasNext()) {
            val codePoint = firstReader.next()
            val shift = CharCodec.of(codePoint)
            val base = shift.toCode(codePoint)
            // The mask cycles through Vl.lR by index and xors it with index times the step plus
            // the key; it is then subtracted from the base code.
            val mask = Vl.lR[firstCount % Vl.lR.size].toInt() xor (firstCount * firstStep + firstKey)
            firstCodes[firstCount] = shift.fromCode(base - mask)
            firstCount++
        }
        if (value.startsWith(String(firstCodes, 0, firstCount))) return true

        val secondKey = (QR.lR() xor 0x50b1).toShort()
        val secondStep = (QR.lR() xor 0x44f1).toShort()
        if (value.startsWith(LCQ.kl("", secondKey, secondStep))) return true

        val thirdKey = (Wd.lR() xor 0x600).toShort().toInt()
        val thirdCodes = IntArray("".length)
        val thirdReader = CodePointIterator("")
        var thirdCount = 0
        while (thirdReader.hasNext()) {
            val codePoint = thirdReader.next()
            val shift = CharCodec.of(codePoint)
            // Here the amount subtracted is only the key xor'ed with the index.
            thirdCodes[thirdCount] = shift.fromCode(shift.toCode(codePoint) - (thirdKey xor thirdCount))
            thirdCount++
        }
        return value.startsWith(String(thirdCodes, 0, thirdCount))
    }
}

package app.ui

import app.ui.LCQ
import app.ui.VY
import app.ui.Vl
import app.ui.Wd
import app.ui.gK
import app.ui.iw
import app.ui.sJ

// Tells whether a value begins with one of three fixed prefixes, checked in order.
class PrefixMatcher {
    fun matchesPrefix(value: String): Boolean {
        val firstKey = (VY.lR() xor -1943).toShort().toInt()
        val firstStep = (VY.lR() xor -28770).toShort().toInt()
        val firstCodes = IntArray("".length)
        val firstReader = iw("")
        var firstCount = 0
        while (firstReader.jjh()) {
            val codePoint = firstReader.Pjh()
            val shift = gK.lR(codePoint)
            val base = shift.slh(codePoint)
            val mask = Vl.lR[firstCount % Vl.lR.size].toInt() xor (firstCount * firstStep + firstKey)
            firstCodes[firstCount] = shift.flh(base - mask)
            firstCount++
        }
        if (value.startsWith(String(firstCodes, 0, firstCount))) return true

        val secondKey = (sJ.lR() xor 0x50b1).toShort()
        val secondStep = (sJ.lR() xor 0x44f1).toShort()
        if (value.startsWith(LCQ.kl("", secondKey, secondStep))) return true

        val thirdKey = (Wd.lR() xor 0x600).toShort().toInt()
        val thirdCodes = IntArray("".length)
        val thirdReader = iw("")
        var thirdCount = 0
        while (thirdReader.jjh()) {
            val codePoint = thirdReader.Pjh()
            val shift = gK.lR(codePoint)
            thirdCodes[thirdCount] = shift.flh(shift.slh(codePoint) - (thirdKey xor thirdCount))
            thirdCount++
        }
        return value.startsWith(String(thirdCodes, 0, thirdCount))
    }
}

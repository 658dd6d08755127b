/*
 * Gives a campus main result a text form for screen state. toString builds a prefix and a suffix
 * one code point at a time, shifting each one by runtime seed values, by an entry picked by
 * position and by the index. It then places the result's own text between them.
 */
package app.ui

import com.milevo.payapp.menu.campus.models.CampusMainV2Result

data class CampusMainState(
    val result: CampusMainV2Result
) : GaLabelSupport() {

    override fun toString(): String {
        val value = result
        // Prefix text is assembled at runtime from an encoded table.
        val seed = VY.lR()
        // The seed is merged with two constants, and toShort().toInt() keeps the low 16 bits,
        // sign-extended.
        val base = ((seed or 0xffffaa62.toInt()) and (seed.inv() or (-21918).inv())).toShort().toInt()
        val prefixCodes = IntArray("".length)
        val prefixReader = CodePointIterator("")
        var prefixLength = 0
        while (prefixReader.hasNext()) {
            val point = prefixReader.next()
            val glyph = CharCodec.of(point)
            val code = glyph.toCode(point)
            // Entries are picked by position modulo the array size, so they repeat cyclically.
            val mask = Vl.lR[prefixLength % Vl.lR.size].toInt()
            val doubled = base + base
            // (a and b) + (a or b) equals a + b, so offset is 2*base + position; e.g. base 3,
            // position 2: (6 and 2) + (6 or 2) = 2 + 6 = 8.
            val offset = (doubled and prefixLength) + (doubled or prefixLength)
            // This form equals offset xor mask.
            val mixed = (offset.inv() and mask) or (mask.inv() and offset)
            // By the same identity, the new code is mixed + code.
            prefixCodes[prefixLength] = glyph.fromCode((mixed and code) + (mixed or code))
            prefixLength++
        }
        val prefix = String(prefixCodes, 0, prefixLength)
        // The result's own toString sits between prefix and suffix.
        val builder = StringBuilder(prefix).append(value)

        // Suffix text is assembled the same way, with carry-loop additions.
        val step = (Kd.lR() xor 0x17fb).toShort().toInt()
        val suffixCodes = IntArray("".length)
        val suffixReader = CodePointIterator("")
        var suffixLength = 0
        while (suffixReader.hasNext()) {
            val point = suffixReader.next()
            val glyph = CharCodec.of(point)
            val code = glyph.toCode(point)
            var sum = step
            var carry = step
            // This carry loop adds step to sum, which starts at step, giving 2*step; e.g. step 5:
            // sum 0, carry 10, then sum 10, carry 0.
            while (carry != 0) {
                val partial = sum xor carry
                carry = (sum and carry) shl 1
                sum = partial
            }
            var indexCarry = suffixLength
            // This adds the position, so sum = 2*step + position.
            while (indexCarry != 0) {
                val partial = sum xor indexCarry
                indexCarry = (sum and indexCarry) shl 1
                sum = partial
            }
            suffixCodes[suffixLength] = glyph.fromCode(code - sum)
            var one = 1
            // The carry loop adds one, which moves the write slot and grows the count used below.
            while (one != 0) {
                val partial = suffixLength xor one
                one = (suffixLength and one) shl 1
                suffixLength = partial
            }
        }
        // Only the first suffixLength codes become text.
        return builder.append(String(suffixCodes, 0, suffixLength)).toString()
    }
}

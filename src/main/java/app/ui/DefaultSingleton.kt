/*
 * A stateless singleton marked as ReceivedDocsMarker. Its equality and hash are fixed, and its
 * toString builds its text by shifting each code point of a source by a seed-derived key plus the
 * character's position.
 */
package app.ui

import app.ui.CharShifter
import app.ui.CodePointReader
import app.ui.MixSeed

object DefaultSingleton : ReceivedDocsMarker {

    const val ZERO = 0

    /**
     * A constant hash stays consistent with equals, since every DefaultSingleton compares equal.
     */
    override fun hashCode() = 1040410111

    /**
     * Any reference typed DefaultSingleton counts as equal, not only this same instance.
     */
    override fun equals(other: Any?): kotlin.Boolean = this === other || other is DefaultSingleton

    override fun toString(): String {
        // builds the obfuscated display name
        val seed = MixSeed.value()
        val key = ((seed or 0xffffb5d4.toInt()) and (seed.inv() or (-18988).inv())).toShort().toInt()
        val chars = IntArray("".length)
        val reader = CodePointReader("")
        var length = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val shifter = CharShifter.of(codePoint)
            val value = shifter.decode(codePoint)
            var sum = key
            var carry = key
            // Carry-propagation addition: it turns sum into key + key. For key 3: partial 0, carry
            // 6, then partial 6, carry 0, result 6.
            while (carry != 0) {
                val partial = sum xor carry
                carry = (sum and carry) shl 1
                sum = partial
            }
            // Each output code point is value + 2*key + its index.
            chars[length] = shifter.encode(sum + length + value)
            var increment = 1
            // Adds 1 to length without +. For length 1: partial 0, increment 2, then partial 2,
            // increment 0, giving 2.
            while (increment != 0) {
                val partial = length xor increment
                increment = (length and increment) shl 1
                length = partial
            }
        }
        return String(chars, 0, length)
    }
}

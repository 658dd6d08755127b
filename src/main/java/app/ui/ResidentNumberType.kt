/*
 * Holds the serialized type code. Its text form puts the type between a prefix and a suffix, each
 * rebuilt code point by code point from a stored string and seed-based keys.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class ResidentNumberType(
    @SerializedName("type") val type: String
) {
    override fun toString(): String {
        // Encoded text placed before the type value
        val key = (ConstantsLib4.getSeedInt() xor 25886).toShort()
        val prefixCodes = IntArray("".length)
        val prefixChars = CodePointIterator("")
        var i = 0
        while (prefixChars.hasNext()) {
            val c = prefixChars.next()
            val codec = CharCodec.of(c)
            // Each prefix code point is raised by twice the key plus its index before CharCodec
            // maps it back.
            prefixCodes[i] = codec.fromCode(key + key + i + codec.toCode(c))
            i++
        }
        // A string can hold fewer code points than chars, so only the first i slots are used.
        val prefix = String(prefixCodes, 0, i)

        // Encoded text placed after the type value
        val suffixKey = (ToStringSeed.getSeed() xor -7450).toShort()
        val step = (ToStringSeed.getSeed() xor -5132).toShort()
        val suffixCodes = IntArray("".length)
        val suffixChars = CodePointIterator("")
        var j = 0
        while (suffixChars.hasNext()) {
            val c = suffixChars.next()
            val codec = CharCodec.of(c)
            val offset = j * step
            // Each suffix code point is lowered by its index times step, XORed with suffixKey.
            suffixCodes[j] = codec.fromCode(codec.toCode(c) - (offset xor suffixKey.toInt()))
            j++
        }
        val suffix = String(suffixCodes, 0, j)

        return StringBuilder(prefix).append(type).append(suffix).toString()
    }
}

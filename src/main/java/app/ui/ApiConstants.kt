/*
 * Holds two values that are computed once, when the object is first initialized. LABEL is rebuilt
 * one code point at a time using a key that changes with each position. JSON_TYPE is decoded with
 * StringCipher and then parsed by OkHttp. Both read their keys from seed sources, so their values
 * depend on what those sources return at that moment.
 */
package app.ui

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType

object ApiConstants {
    // Built from encoded code points
    @JvmField
    val LABEL: String = run {
        val seed = OffsetKeySource.value()
        // (seed or c) and (seed.inv() or c.inv()) equals seed xor c, and 20894 is 0x519e, so key
        // is seed xor 0x519e, cut to 16 bits and sign-extended (for example, 0x8000 becomes
        // -32768).
        val key = ((seed or 0x519e) and (seed.inv() or 20894.inv())).toShort().toInt()
        val codes = IntArray("".length)
        val cursor = CodePointCursor("")
        var index = 0
        while (cursor.hasMore()) {
            val codePoint = cursor.nextCodePoint()
            val codec = CharCodec.forCodePoint(codePoint)
            // Each position is lowered by key xor index, so the shift differs per character; the
            // codec converts the code point to an index and back.
            codes[index] = codec.fromIndex(codec.toIndex(codePoint) - (key xor index))
            // This equals index + 1, because (a and b) + (a or b) is a + b; for example, index 2
            // gives 0 + 3 = 3.
            index = (index and 1) + (index or 1)
        }
        String(codes, 0, index)
    }

    @JvmField
    val JSON_TYPE: MediaType = run {
        // Two separate reads of SwitchKeySource feed the two 16-bit keys. toMediaType throws
        // IllegalArgumentException if the decoded text is not a well-formed media type, and that
        // would make initializing ApiConstants fail.
        val firstSeed = SwitchKeySource.value()
        val secondSeed = SwitchKeySource.value()
        StringCipher.decode(
            "",
            (((-2974).inv() and firstSeed) or (firstSeed.inv() and 0xb9d.inv())).toShort(),
            ((secondSeed or 0xffff950a.toInt()) and (secondSeed.inv() or (-27382).inv())).toShort()
        ).toMediaType()
    }

    // Does nothing; calling it only makes sure this object is loaded.
    @JvmStatic
    fun load() {
    }
}

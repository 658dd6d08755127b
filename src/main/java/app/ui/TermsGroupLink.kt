package app.ui

import com.google.gson.annotations.SerializedName

/**
 * Gson-mapped pair of a terms group code and a next URL, both nullable, with a custom text form.
 */
data class TermsGroupLink(
    @SerializedName("termsGroupCode")
    val termsGroupCode: String?,
    @SerializedName("nextUrl")
    val nextUrl: String?
) {

    /**
     * Joins a decoded prefix, termsGroupCode, a decoded separator, nextUrl and a decoded suffix; a
     * null field is appended as the text null.
     */
    override fun toString(): String {
        val seed = (ShiftSource.value() xor 0x2de4).toShort().toInt()
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasMore()) {
            val codePoint = reader.read()
            val codec = GlyphCodec.of(codePoint)
            // Each code point is moved forward by twice the seed plus its position; for seed 3 at
            // position 1 that is 7.
            codePoints[index] = codec.fromIndex(2 * seed + index + codec.toIndex(codePoint))
            index++
        }
        val prefix = String(codePoints, 0, index)
        // Both keys come from one SaltSource value combined with two different constants.
        val firstKey = (SaltSource.value() xor 0xcdf).toShort()
        val secondKey = (SaltSource.value() xor 0x664e).toShort()
        return StringBuilder(prefix).append(termsGroupCode)
            .append(CompactStringDecoder.decodeWithKeys("", firstKey, secondKey)).append(nextUrl)
            .append(
                PairKeyDecoder.decode(
                    "",
                    (PadSource.value() xor 0x4ae8).toShort(),
                    (PadSource.value() xor 0x45d2).toShort()
                )
            )
            .toString()
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}

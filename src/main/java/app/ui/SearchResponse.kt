/*
 * Models a search reply read by Gson: the query and two nullable result lists, each mapped from a
 * JSON name. toString joins decoded labels with the fields, and one of those labels is decoded
 * inline, code point by code point.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class SearchResponse(
    @SerializedName("query") val query: String,
    @SerializedName("serviceSearchResult") val serviceSearchResults: List<ListItemModel>?,
    @SerializedName("guideSearchResult") val guideSearchResults: List<ListItemModel>?
) {
    override fun toString(): String {
        val builder = StringBuilder(
            StringDecoderF.decodeString(
                "",
                (KeySeed.value() xor -13077).toShort(),
                (KeySeed.value() xor -490).toShort()
            )
        ).append(query)
        // The label before the service results is decoded in place
        val key = (KeySalt.value() xor 0x2483).toShort()
        // The array is sized by the source's char count, which is never below its code-point
        // count, so index cannot overrun it.
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = GlyphCodec.of(codePoint)
            // Each code point is shifted within its codec's code space by the key XORed with its
            // position; at index 2, for example, the offset is key xor 2.
            codePoints[index] = codec.fromCode((key.toInt() xor index) + codec.toCode(codePoint))
            index++
        }
        // Only the first index slots are used; a null list is appended as "null" by StringBuilder.
        return builder.append(String(codePoints, 0, index))
            .append(serviceSearchResults)
            .append(StringDecoder2.checkFieldValue("", (KeyPepper.value() xor -17160).toShort()))
            .append(guideSearchResults)
            .append(SingleKeyDecoder.decode("", (KeyTweak.value() xor -27912).toShort()))
            .toString()
    }
}

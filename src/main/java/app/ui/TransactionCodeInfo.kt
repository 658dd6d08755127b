/*
 * Gson-mapped pair of a transaction code id and its content, read from JSON keys tcId and ct,
 * whose toString assembles a line from decoded text pieces.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class TransactionCodeInfo(
    @SerializedName("tcId") var tcId: Int = 0,
    @SerializedName("ct") var content: String = ""
) : CancelMarker {

    override fun toString(): String {
        val prefixSeed = (MaskKey.value() xor 0x2a31).toShort()
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = GlyphCodec.of(codePoint)
            // Cycling the key table by index modulo its size keeps every lookup in range, whatever
            // the text length.
            val tableValue = KeyTable.values[index % KeyTable.values.size]
            codePoints[index] = codec.encode(((prefixSeed + prefixSeed + index) xor tableValue.toInt()) + codec.decode(codePoint))
            index++
        }
        // The result is ordered: decoded prefix, tcId, decoded separator, content, decoded suffix.
        return StringBuilder(String(codePoints, 0, index)).append(tcId)
            .append(StringCipher.decode("", (CipherKey.value() xor -16008).toShort()))
            .append(content)
            .append(StringScrambler.decode("", (OffsetKey.value() xor -30839).toShort()))
            .toString()
    }
}

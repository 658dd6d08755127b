/*
 * Holds an analytics event of action, category and label that Gson maps by the annotated names,
 * and renders it as text by placing each field between separator strings built at run time from
 * literals and seed values.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class AnalyticsEvent(
    @SerializedName("gaAction") val gaAction: String,
    @SerializedName("gaCategory") val gaCategory: String,
    @SerializedName("gaLabel") val gaLabel: String,
) {
    override fun toString(): String {
        // The surrounding labels are stored encoded and decoded on every call
        val builder = StringBuilder(
            IntMath.decode(
                "",
                (MaskSeed.value() xor 0x4ebf).toShort(),
                (MaskSeed.value() xor 0x6715).toShort()
            )
        ).append(gaAction)
        // Each code point of the literal is mapped to a value, reduced by first plus its position
        // and by second, then mapped back; e.g. at index 2 the value drops by first + 2 + second.
        val first = (CipherSeed.value() xor 0x605e).toShort()
        val second = (CipherSeed.value() xor 0x725a).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val mapper = CharMapper.forCodePoint(codePoint)
            codes[index] = mapper.fromValue(mapper.toValue(codePoint) - (first + index) - second)
            index++
        }
        return builder.append(String(codes, 0, index)).append(gaCategory)
            .append(SeedDecoder.decode("", (MaskSeed.value() xor 0x1974).toShort()))
            .append(gaLabel)
            .append(LiteralDecoder.decode("", (ShiftSeed.value() xor 0x627f).toShort()))
            .toString()
    }
}

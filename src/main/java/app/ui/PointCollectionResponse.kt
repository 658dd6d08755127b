/*
 * Gson-mapped response carrying a point value and a nextUrl, both nullable. Its toString joins
 * decoded separator strings with the two field values in order: prefix, point, separator, nextUrl,
 * suffix.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class PointCollectionResponse(
    @SerializedName("point") val point: String?,
    @SerializedName("nextUrl") val nextUrl: String?
) {
    val isPointEmpty: Boolean get() = !point.isNullOrEmpty()

    override fun toString(): String {
        val p = this.point
        val n = this.nextUrl
        // Each key is XORed with a constant and narrowed to Short before decoding, so only the low
        // 16 bits matter.
        return StringBuilder(ByteUtils2.decodeWithShift("", (StringKey.value() xor 0x34f3).toShort())).apply {
            append(p)
            // 필드 구분 문자열 복호화
            val seed = (DispatchKey.value() xor 0x3907).inv().toShort()
            val offset = (DispatchKey.value() xor 0x3361).inv().toShort()
            val encoded = ""
            val decoded = IntArray(encoded.length)
            val reader = CodePointReader(encoded)
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val shift = CharShift.of(codePoint)
                // Here seed plus index is subtracted and offset is added to each code point's
                // position in its CharShift range.
                decoded[index] = shift.charAt(shift.offsetOf(codePoint) - (seed + index) + offset)
                index++
            }
            append(String(decoded, 0, index))
            append(n)
            append(
                StringDecoderJ.decodeWithKeyA(
                    "",
                    (StringSalt.value() xor 0x5b25).inv().toShort(),
                    (StringSalt.value() xor 0x62d).inv().toShort()
                )
            )
        }.toString()
    }

    companion object {
        const val NONE = 0
    }
}

/*
 * Holds a phone number for Gson serialization; toString joins a decoded prefix, the phone value
 * and a decoded suffix.
 */
package app.ui

import com.google.gson.annotations.SerializedName

/** 전화번호를 담는 직렬화용 데이터 클래스 */
data class PhoneRequest(
    @SerializedName("phone") val phone: String
) {
    companion object {
        const val DEFAULT_FLAGS : Int = 0
    }

    override fun toString(): String {
        val builder = StringBuilder(
            TextDecoder.decode(
                "",
                (MersenneRandom.nextInt() xor 0x4718).toShort(),
                (MersenneRandom.nextInt() xor 0x706f).toShort()
            )
        ).append(phone)

        // Decode the closing part
        val mask = (SeedSupplier.value() xor 0xeeda).toShort()
        val encoded = ""
        val codes = IntArray(encoded.length)
        val cursor = CharCursor(encoded)
        var index = 0
        while (cursor.hasNext()) {
            val c = cursor.next()
            val codec = CharCodec.of(c)
            // Each character is shifted back by mask plus its position, so the first uses mask,
            // the second mask + 1, and so on.
            codes[index] = codec.fromCode(codec.toCode(c) - (mask + index))
            index++
        }
        // Only the first index entries are used, matching the characters actually read.
        return builder.append(String(codes, 0, index)).toString()
    }
}

/*
 * Holds two login values for an account screen and builds its text form by decoding labels at run
 * time and appending the field values between them. Each label is made by shifting every code
 * point by a key taken from a seed, plus the code point's position.
 */
package app.ui

data class AccountLoginParams(
    val isLoginFromNewJoin: Boolean,
    val accountRegisterUrl: String?
) : Marker5 {

    override fun toString(): String {
        // Decodes the leading label of the text form
        val key = (LabelSeed.value() xor 0x1793).toShort().toInt()
        // The array is sized by char count, which is never smaller than the code point count.
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val point = reader.next()
            val codec = GlyphCodec.of(point)
            codes[index] = codec.encode(codec.decode(point) - (key + index))
            index++
        }
        val builder = StringBuilder(String(codes, 0, index)).append(isLoginFromNewJoin)
        // Decodes the separator before the register URL
        val key1 = (ExtraSeed.value() xor 0xffffed67.toInt()).toShort().toInt()
        val codes1 = IntArray("".length)
        val reader1 = CodePointReader("")
        var index1 = 0
        while (reader1.hasNext()) {
            val point = reader1.next()
            val codec = GlyphCodec.of(point)
            codes1[index1] = codec.encode(codec.decode(point) - (3 * key1 + index1))
            index1++
        }
        // A null URL is appended as the text null.
        return builder.append(String(codes1, 0, index1)).append(accountRegisterUrl)
            .append(StringScrambler.decode("", (EventSeed.value() xor 0x2fbc).toShort()))
            .toString()
    }
}

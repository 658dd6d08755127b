/*
 * Builds three string constants once, when the object is first initialised, from character tables
 * combined with run-time mask values. The first and second strings are rebuilt inline, each
 * character shifted by a base value plus its position. The third string is delegated to
 * MaskStringDecoder with a single key. Because the values depend on TwistMask, KeyMask, HighMask
 * and ShiftMask, those masks must already return their final values when this object is first
 * touched.
 */
package app.ui

object CouponConstants {
    @JvmField
    val firstConstant: String

    @JvmField
    val secondConstant: String

    @JvmField
    val thirdConstant: String

    init {
        // Decode the obfuscated constant values
        val firstMask = 0x597715b2 xor 0x1e612a2
        val firstBase = (TwistMask.value() xor (firstMask xor 0xa76e949a.toInt())).toShort()
        val firstChars = IntArray("".length)
        val firstReader = CodePointReader("")
        var firstLength = 0
        while (firstReader.hasNext()) {
            val codePoint = firstReader.next()
            val codec = GlyphCodec.forCodePoint(codePoint)
            // Each character subtracts its position-shifted base XORed with a cyclically reused
            // key.
            val key = KeyTable.keys[firstLength % KeyTable.keys.size]
            firstChars[firstLength] =
                codec.charOf(codec.valueOf(codePoint) - ((firstBase + firstLength) xor key.toInt()))
            firstLength++
        }
        firstConstant = String(firstChars, 0, firstLength)

        val secondMask = TwistMask.value() xor (0x496aff41 xor 0x56474ae0)
        val secondPair = 0x3415da39 xor 0x75a03443
        val secondBase = (secondMask xor KeyMask.value()).toShort()
        // Both the base and the offset mix in KeyMask, so changes to KeyMask shift every character
        // of the second constant.
        val secondOffset = (KeyMask.value() xor (secondPair xor 0x41b5feed)).toShort()
        val secondChars = IntArray("".length)
        val secondReader = CodePointReader("")
        var secondLength = 0
        while (secondReader.hasNext()) {
            val codePoint = secondReader.next()
            val codec = GlyphCodec.forCodePoint(codePoint)
            secondChars[secondLength] =
                codec.charOf(secondBase + secondLength + codec.valueOf(codePoint) - secondOffset)
            secondLength++
        }
        secondConstant = String(secondChars, 0, secondLength)

        val thirdMask = HighMask.value() xor (0x202fd1dd xor 0xf93c12b1.toInt())
        // The key for this constant is formed by combining ShiftMask with the HighMask-derived
        // value.
        thirdConstant = MaskStringDecoder.decode("", (ShiftMask.value() xor thirdMask).toShort())
    }
}

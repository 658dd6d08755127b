/*
 * Holds three label strings that are built once, on first access to the object, by decoding text
 * with short keys derived from seed values.
 */
package app.ui

/**
 * 디코딩된 문자열 상수
 */
object Constants20 {
    @JvmField
    val LABEL_FIRST: String

    @JvmField
    val LABEL_SECOND: String

    @JvmField
    val LABEL_THIRD: String

    init {
        val firstMask = SeedSourceK.seed() xor 0x58bf43b1
        val firstKey = (SeedSourceK.seed() xor 0x215f).toShort()
        LABEL_FIRST = StringDecoderJ.decodeWithKeyA("", firstKey, (SeedSourceK.seed() xor firstMask).toShort())
        LABEL_SECOND = StringDecoderN.decodeWithKey(
            "",
            (SeedSourceK.seed() xor 0x23f0).toShort(),
            (SeedSourceK.seed() xor 0x3bf8).toShort()
        )
        val thirdMask = DispatchSeed.seed() xor 0x316aad4b
        LABEL_THIRD = ByteUtils2.decodeWithKey(
            "",
            (DispatchSeed.seed() xor thirdMask).toShort(),
            (DispatchSeed.seed() xor 0xffffafd5.toInt()).toShort()
        )
    }
}

/*
 * Fills two string fields once, when the object is first accessed, from decoder calls whose short
 * keys mix KeyOffset, KeyMask and MersenneRandom values with fixed constants.
 */
package app.ui

object StringTable5 {
    @JvmField
    val keyFirst: String

    @JvmField
    val keySecond: String

    init {
        // firstMask feeds only the first key; the second key mixes KeyMask with a fixed constant.
        val firstMask = KeyOffset.nextInt() xor -1382731732
        keyFirst = PairKeyDecoder.decode(
            "",
            (KeyMask.nextInt() xor firstMask).toShort(),
            (KeyMask.nextInt() xor 0x3df6).toShort()
        )
        val secondMask = KeyOffset.nextInt() xor 0x526ac531
        val secondKey = (MersenneRandom.nextInt() xor -16399).toShort()
        keySecond = DualKeyDecoder.decodeVariant(
            "",
            secondKey,
            (MersenneRandom.nextInt() xor secondMask).toShort()
        )
    }
}

/*
 * Holds two JvmField texts that are computed once, when the class initializes, from seed values
 * and decoder helpers.
 */
package app.ui

class StringConstants10 {
    companion object {
        @JvmField
        val firstText: String

        @JvmField
        val secondText: String

        // Both texts are decoded at runtime with keys derived from the seed values.
        init {
            val mask = (1229063603.inv() and 0x3828d9d9) or (942201305.inv() and 0x494205b3)
            // mask and key are fixed mixes of constants, and the salt seed XOR key becomes the
            // first decoder's short key.
            val key = ((-1902805264).inv() and mask) or (mask.inv() and 0x8e957ef0.toInt())
            val salt = SaltSeed.value()
            firstText = LabelDecoder.decode("", ((salt or key) and (salt.inv() or key.inv())).toShort())

            val secondarySeed = SecondarySeed.value()
            val pairMask = 0x2341a55f xor 0x5ad9986
            val pivotMask = SecondarySeed.value() xor 0x26ec333d
            // firstKey is the pivot seed XOR (secondary seed XOR pairMask), and the second key is
            // the pivot seed XOR pivotMask.
            val firstKey = (PivotSeed.value() xor ((secondarySeed or pairMask) and (secondarySeed.inv() or pairMask.inv()))).toShort()
            val pivot = PivotSeed.value()
            secondText = PairKeyDecoder.decode(
                "",
                firstKey,
                ((pivotMask.inv() and pivot) or (pivot.inv() and pivotMask)).toShort()
            )
        }
    }
}

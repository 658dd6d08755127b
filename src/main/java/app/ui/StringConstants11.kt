/*
 * Computes one string constant at class initialization. It reads `MaskSeed` three times, mixes the
 * reads with fixed masks to derive two short keys, and passes the keys to `ConstantDecoder`.
 */
package app.ui

object StringConstants11 {
    @JvmField
    val value: String

    init {
        val baseMask = (0x333a7883 or 0x3f98a21d) and (859469955.inv() or 1066967581.inv())
        val seed = MaskSeed.value()
        val mixMask = ((-1330532008).inv() and 0x652fdb9) or (106102201.inv() and 0xb0b1b158.toInt())
        // The and/or/inv form here is exclusive or, so `mixedSeed` equals seed XOR `mixMask`.
        val mixedSeed = (mixMask.inv() and seed) or (seed.inv() and mixMask)
        val firstKey = (MaskSeed.value() xor ((baseMask or 0xf35d6c03.toInt()) and (baseMask.inv() or (-211981309).inv()))).toShort()
        val secondSeed = MaskSeed.value()
        // The second key is `mixedSeed` XOR `secondSeed`, so it depends on two separate seed
        // reads.
        value = ConstantDecoder.decode(
            "",
            firstKey, ((mixedSeed.inv() and secondSeed) or (secondSeed.inv() and mixedSeed)).toShort()
        )
    }
}

/*
 * Holds one string, decoded once when the object is first initialized, from a seed-keyed constant.
 */
package app.ui

object StringConstants4 {
    @JvmField
    val placeholder: String = ConstantDecoder.decode(
        "",
        ((SeedProviderT.nextValue() xor (0x57B9AF7A xor 0xB76B9353.toInt())) xor StaticSeed.value()).toShort()
    )
}

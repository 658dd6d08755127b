/*
 * Holds one string, computed once when Labels is initialised, from two seed-derived 16-bit keys.
 */
package app.ui

object Labels {

    @JvmField
    val LABEL: String

    init {
        // The masked expression equals the two constants XORed, because (a or b) and (not a or not
        // b) is a xor b.
        val i = MaskSeed.value() xor ((0x445c6569 or 0xd40ff86) and (1146905961.inv() or 222363526.inv()))
        val i1 = 0xa0056b9 xor 0x43e0dae
        LABEL = KeyedStringDecoder.decodeStringWithKey(
            "",
            (ConstantSeed.value() xor i).toShort(),
            (ConstantSeed.value() xor ((i1 or 0xe3e72dd) and (i1.inv() or 238973661.inv()))).toShort()
        )
    }
}

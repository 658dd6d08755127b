/*
 * Computes VALUE once, on first access of the object, by decoding with two values built from
 * SeedSource and MaskSource.
 */
package app.ui

object DecodedStringHolder2 {
    val VALUE: String

    init {
        val seed = SeedSource.value() xor ((0x22a48c75 or 0x9447a05d.toInt()) and (581209205.inv() or (-1807245219).inv()))
        val mixed = (1252414851.inv() and 0x128fe22) or (19463714.inv() and 0x4aa65583)
        val mask = ((-1267662383).inv() and mixed) or (mixed.inv() and 0xb47101d1.toInt())
        val first = MaskSource.value()
        val second = MaskSource.value()
        // Both arguments are XORs truncated to 16 bits: first with seed, and second with mask.
        VALUE = AppUtils2.decodeWithOffset(
            "",
            ((first or seed) and (first.inv() or seed.inv())).toShort(),
            ((mask.inv() and second) or (second.inv() and mask)).toShort()
        )
    }
}

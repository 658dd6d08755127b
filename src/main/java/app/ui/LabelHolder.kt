/*
 * Holds text fixed at construction, decoded by StringDecoderJ with two SeedProvider values as
 * keys.
 */
package app.ui

class LabelHolder {
    val text: String
    init {
        val seed = SeedProvider.value()
        val key = SeedProvider.value()
        text = StringDecoderJ.decodeWithKeyB(
            "",
            (seed xor -6426).toShort(),
            (key xor 0x4662).inv().toShort()
        )
    }
}

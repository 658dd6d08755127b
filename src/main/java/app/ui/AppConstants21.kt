/*
 * Holds a single label string, decoded once at construction from fixed input and two
 * StaticSeed-derived keys.
 */
package app.ui

class AppConstants21 {
    val label: String

    init {
        val seed = StaticSeed.value()
        val seed1 = StaticSeed.value()
        label = StringDecoder2.decodeWithKeyA(
            "",
            (seed xor 0x2882).inv().toShort(),
            (seed1 xor 0x56d5).inv().toShort()
        )
    }
}

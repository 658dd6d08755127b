/*
 * Holds a label built once at construction by TextDecoder from two keys taken from MersenneRandom.
 */
package app.ui

class ConfigHolder2 {
    val label: String
    init {
        label = TextDecoder.decodeWithTwoKeys(
            "",
            (MersenneRandom.nextInt() xor -0x3cf6).toShort(),
            (MersenneRandom.nextInt() xor -0x14ea).toShort()
        )
    }

    companion object {

        const val DEFAULT = 0
    }
}

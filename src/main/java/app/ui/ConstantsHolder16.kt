/*
 * Decodes key once, when the object is first initialised, through StringDecoder.
 */
package app.ui

object ConstantsHolder16 {
    @JvmField
    val key: String

    init {
        val mask = PcgRandom.seedInt() xor (0x6346f9e0 xor 0xe1b4f62a.toInt())
        key = StringDecoder.decode("", (KeyProvider.current() xor mask).toShort())
    }
}

/*
 * Holds shared fixed values; TEXT and HOLDER are built once, on first use of the object.
 */
package app.ui

/** 고정 값 */
object Constants9 {

    const val ZERO = 0

    @JvmField
    val TEXT = ByteUtils4.decodeText("", (PcgRandom.seedInt() xor 0xffffaceb.toInt()).toShort())

    val HOLDER = MarkerTypeThree()
}

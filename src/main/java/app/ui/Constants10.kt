/*
 * Holds two strings decoded once, when the object is initialized.
 */
package app.ui

object Constants10 {
    @JvmField
    val stringOne = StringCodec.decodeString("", (KeyMask.value() xor 0x22C).toShort())

    @JvmField
    val stringTwo = TextCodec.decodeText("", (KeyShift.value() xor 0x3426).toShort())
}

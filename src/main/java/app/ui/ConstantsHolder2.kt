/*
 * Holds one label string, computed once when the object is initialized.
 */
package app.ui

object ConstantsHolder2 {
    @JvmField
    val label: String = StringDecoderR.LR("", (QR.lR() xor -0x105e).toShort())
}

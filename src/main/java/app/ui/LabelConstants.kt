/*
 * Computes one string constant when the object is initialized. It passes a source string and two
 * Short values, built from SaltTable and KeyTable with fixed masks, to CodeDecoder.decodeKey.
 */
package app.ui

object LabelConstants {
    @JvmField
    val value: String

    init {
        val mask = (0x642f6d16 or 0x9bd08144.toInt()) and (1680829718.inv() or (-1680834236).inv())
        val offsetMask = KeyTable.getIntValue() xor 0xd913fa23.toInt()
        val seed = SaltTable.getIntValue()
        value = CodeDecoder.decodeKey(
            "",
            ((seed or mask) and (seed.inv() or mask.inv())).toShort(),
            (SaltTable.getIntValue() xor offsetMask).toShort()
        )
    }
}

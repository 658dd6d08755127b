/*
 * Narrows any Number to a byte, then formats it with LNCCS.STR1.
 */
package app.ui

object ByteFormatter2 : (Number) -> CharSequence {
    override fun invoke(byte: Number): CharSequence = LNCCS.STR1.format(byte.toByte())
}

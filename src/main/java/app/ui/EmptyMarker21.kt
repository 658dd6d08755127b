/*
 * A singleton EmptyMarker4 equal only to itself, with a fixed hash and a run-time decoded label.
 */
package app.ui

object EmptyMarker21 : EmptyMarker4 {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EmptyMarker21) return false
        return true
    }

    override fun hashCode(): Int = -468879048

    override fun toString(): String = StringDecoder.decode("", (MaskKey.value() xor 0x2423).toShort())
}

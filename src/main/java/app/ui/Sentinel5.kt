/*
 * A singleton event that equals any Sentinel5, with a fixed hash code and a decoded string as its
 * text.
 */
package app.ui

object Sentinel5 : InviteEvent2 {
    override fun equals(other: Any?): Boolean = this === other || other is Sentinel5

    override fun hashCode(): Int = -1111140653

    override fun toString(): String = StringDecoderU.decode(
        "",
        (SeedProvider3.seed() xor 0x44b8).toShort()
    )
}

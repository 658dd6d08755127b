/*
 * A singleton marker that equals any SingletonMarker3 and builds its text through DualKeyDecoder
 * on each call.
 */
package app.ui

object SingletonMarker3 : EmptyMarker4 {
    override fun equals(other: Any?): Boolean = this === other || other is SingletonMarker3
    override fun hashCode(): Int = 971944788
    override fun toString(): String = DualKeyDecoder.decode("", (SeedProviderT.seed() xor 0x3C61).inv().toShort(), (SeedProviderT.seed() xor 0x1F92).inv().toShort())
}

/*
 * StoreEvents singleton with no fields; it equals any StatelessSingleton reference and has a fixed
 * hash code.
 */
package app.ui

object StatelessSingleton : StoreEvents {
    override fun equals(other: Any?): kotlin.Boolean = this === other || other is StatelessSingleton
    override fun hashCode(): kotlin.Int = 1817003666
    override fun toString(): kotlin.String = StringDecoder.decode("", (KeySeed.current() xor 0x486d).toShort())
}

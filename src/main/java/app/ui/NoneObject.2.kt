/*
 * Singleton navigation event that equals any NoneObject3 instance and whose text form is decoded
 * from masks on each call.
 */
package app.ui

object NoneObject3 : NavigationEvent {
    override fun equals(other: Any?): Boolean {
        return this === other || other is NoneObject3
    }

    override fun hashCode(): Int {
        return -874667946
    }

    override fun toString(): String {
        val mask = NameMask.value()
        return TextCipher.decode("", (mask xor 0x4a54).toShort(), (NameMask.value() xor 0x3050).toShort())
    }
}

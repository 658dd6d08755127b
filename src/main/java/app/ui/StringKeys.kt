/*
 * Holds a code string derived through PayloadParser1 at construction, plus static helpers that
 * return fixed values.
 */
package app.ui

class StringKeys : DefaultConstants2() {
    val code: String = PayloadParser1.transformString("", (OffsetKey.value() xor 0xffffb9b3.toInt()).toShort())

    companion object {
        @JvmStatic
        fun current(): Int = 1483515435

        // Both decode overloads return the input unchanged and ignore the second argument.
        @JvmStatic
        fun decode(a0: String, a1: Int): String = a0

        @JvmStatic
        fun decode(a0: String, a1: Short): String = a0

        @JvmStatic
        fun seed(): Int = 1483515435

        @JvmStatic
        fun value(): Int = 1483515435
    }
}

/*
 * Four string constants are exposed as JVM static fields and set when the class loads. Two of them
 * come from decoder calls, each given shorts worked out from a key source value.
 */
package app.ui

class ConstantsHolder12 : DefaultConstants2() {
    companion object {
        @JvmField
        val FIRST_CONSTANT: String = DualKeyStringDecoder.decode(
            "",
            (PrimaryKeySource.key() xor 0x61cc).inv().toShort(),
            (PrimaryKeySource.key() xor 0x30ba).inv().toShort()
        )
        @JvmField
        val SECOND_CONSTANT: String = ""
        @JvmField
        val THIRD_CONSTANT: String = ""
        @JvmField
        val FOURTH_CONSTANT: String =
            SingleKeyStringDecoder.decode("", (SecondaryKeySource.key() xor 0x765f).toShort())
    }
}

/*
 * Builds text once, when the object is first initialized, by passing TextDecoder.decode a short
 * key derived from SaltSource.value().
 */
package app.ui

object StringHolder2 {
    /**
     * Exposes text to Java as a static field instead of through a getter.
     */
    @JvmField
    val text: String = run {
        // If both SaltSource.value() calls return the same number, the two XORs cancel and leave
        // 0x58bf38f0, and toShort then keeps only its low 16 bits, 0x38f0.
        val mask = SaltSource.value() xor 0x58bf38f0
        TextDecoder.decode("", (SaltSource.value() xor mask).toShort())
    }
}

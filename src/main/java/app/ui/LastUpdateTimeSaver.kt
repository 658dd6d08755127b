/*
 * Saves the current wall-clock time in milliseconds to PaycoSettings under a cipher-decoded key.
 */
package app.ui

object LastUpdateTimeSaver : () -> Unit {

    override fun invoke() {
        val currentTimeMillis = System.currentTimeMillis()
        val key = RegisterBank.computeIntHash()
        // The bitwise expression equals key xor 0x6334, cut to a Short.
        PaycoSettings.getInstance().putLong(
            StringCipher.decode("", (25396.inv() and key or (key.inv() and 0x6334)).toShort()),
            currentTimeMillis
        )
    }
}

/*
 * Holds a shared JvmField instance and four fixed integer codes for Kotlin and Java callers.
 */
package app.ui

class ConstantHolder4 {
    companion object {
        @JvmField
        val instance = ConstantHolder4()
        const val zeroCode = 0
        const val firstCode = 76
        const val secondCode = 122
        const val lastCode = 76
    }
}

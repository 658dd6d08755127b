/*
 * Holds one nullable message text; its companion only defines the constant ZERO.
 */
package app.ui

data class Message2(
        val message: String?) {
    companion object {
        const val ZERO = 0
    }
}

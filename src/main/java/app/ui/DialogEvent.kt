/*
 * Data class holding one message, which its overridden toString builds its output from.
 */
package app.ui

data class DialogEvent(val message: String) {
    companion object {
        const val ZERO = 0
    }
    override fun toString(): String {
        return StringBuilder("").append(message).append("").toString()
    }
}

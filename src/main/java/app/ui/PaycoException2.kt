/*
 * An exception carrying only a message, with null passed as the parent's second argument.
 */
package app.ui

class PaycoException2(message: String) : PayappException2(message, null) {
    companion object {
        const val DEFAULT_CODE = 0
    }
}

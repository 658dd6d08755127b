/*
 * Holds a single error message string; defaultCode is a shared constant zero.
 */
package app.ui

data class ErrorMessage(val message: String) {
    companion object {
        const val defaultCode: Int = 0
    }
}

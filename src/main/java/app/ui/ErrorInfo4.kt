/*
 * Pairs an integer error code with an optional message text.
 */
package app.ui

internal data class ErrorInfo4(
    val code: Int,
    val message: String?,
) {
    companion object {
        const val DEFAULT_CODE = 0
    }
}

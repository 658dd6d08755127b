/*
 * Holds an error code, message and a button title that defaults to null.
 */
package app.ui

data class ErrorInfo(
        val errorCode: Int,
        val errorMsg:  String,
        val btnTitle:  String? = null
) {
    companion object {
        const val NO_ERROR = 0
    }
}

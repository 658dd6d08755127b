/*
 * Immutable value holding the uid, jsessionId and sessionKey strings, with a DEFAULT_FLAG constant
 * of 0.
 */
package app.ui

data class LoginSession(
    val uid: String,
    val jsessionId: String,
    val sessionKey: String
) {
    companion object {
        const val DEFAULT_FLAG = 0
    }
}

package app.ui

/**
 * An AuthEvent carrying one URL string, compared by value as a data class.
 */
data class AuthUrlRequest(
    val cddAuthUrl: String,
) : AuthEvent

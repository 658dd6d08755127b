package app.ui

/**
 * A shared OtpRequestEvent singleton exposing a constant code of zero.
 */
object EmptyState5 : OtpRequestEvent {
    const val code = 0
}

/*
 * A singleton PaymentOptionSource that adds only a compile-time DEFAULT_ID constant of zero.
 */
package app.ui

object NoopActionCallback : PaymentOptionSource {
    const val DEFAULT_ID: Int = 0
}

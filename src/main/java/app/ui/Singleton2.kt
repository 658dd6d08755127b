/*
 * Single shared PaymentOptionSource instance with a compile-time DEFAULT_ID of zero.
 */
package app.ui

object Singleton2 : PaymentOptionSource {
    const val DEFAULT_ID = 0
}

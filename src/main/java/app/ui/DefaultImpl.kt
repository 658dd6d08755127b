/*
 * A singleton `OtpRequestEvent` that also exposes the constant zero `DEFAULT_VALUE`.
 */
package app.ui

object DefaultImpl : OtpRequestEvent {
    const val DEFAULT_VALUE: Int = 0
}

/*
 * Declares a single-method functional interface for receiving payment method events, usable as a
 * lambda.
 */
package app.ui

fun interface PaymentMethodHandler {
    fun handleEvent(paymentMethod: PaymentMethodEvent)
}

/*
 * Payment error that carries a message and no cause.
 */
package app.ui

class PaymentException(message: String) : AppException(message, null)

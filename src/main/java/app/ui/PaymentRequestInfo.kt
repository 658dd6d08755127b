/*
 * Holds a payment amount and its payment info, both as strings.
 */
package app.ui

data class PaymentRequestInfo(
    val amount: String,
    val paymentInfo: String
)

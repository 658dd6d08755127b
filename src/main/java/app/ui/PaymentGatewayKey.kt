/*
 * Holds one optional easyPaymentPgSeq string, which is null when omitted.
 */
package app.ui

data class PaymentGatewayKey(
    val easyPaymentPgSeq: String? = null
)

/*
 * Mutable pair of a PaymentMethod and OtcPayload; LIMIT is 8.
 */
package app.ui

data class MealTicketKey(
    var paymentMethod: PaymentMethod,
    var otcPayload: OtcPayload
) {
    companion object {
        const val LIMIT = 8
    }
}

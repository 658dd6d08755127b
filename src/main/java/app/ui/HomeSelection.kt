/*
 * Mutable data pair of a PaymentMethod and OtcPayload, both reassignable.
 */
package app.ui

data class HomeSelection(
    var home: PaymentMethod,
    var selection: OtcPayload,
)

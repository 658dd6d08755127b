/*
 * Contract for a bottom sheet that can be set to a payment method state and switched between
 * enabled and disabled.
 */
package app.ui

interface BottomSheetController {
    fun setState(state: PaymentMethod)
    fun setEnabled(enabled: Boolean)
}

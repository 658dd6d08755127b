/*
 * Callback pair invoked with an easy payment request for primary and secondary actions.
 */
package app.ui

interface ActionCallback14 {
    fun onPrimaryAction(request: EasyPaymentRequest)
    fun onSecondaryAction(request: EasyPaymentRequest)
}

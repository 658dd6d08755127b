/*
 * Factory function that creates a new OfflinePaymentViewModel on every invocation, taking no
 * arguments.
 */
package app.ui

object DefaultInstanceLambda : Function0<OfflinePaymentViewModel> {
    override fun invoke() = OfflinePaymentViewModel()
}

/*
 * Acts as a factory that builds a new PaymentCardRegistViewModel on every invocation.
 */
package app.ui

object PaymentCardRegistViewModelProvider : Function0<PaymentCardRegistViewModel> {
    override fun invoke(): PaymentCardRegistViewModel {
        return PaymentCardRegistViewModel()
    }
}

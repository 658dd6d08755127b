/*
 * Singleton factory that returns a new PaymentMethodApi on every call.
 */
package app.ui

object DefaultFactory : Function0<PaymentMethodApi> {
    override fun invoke(): PaymentMethodApi = PaymentMethodApi()
}

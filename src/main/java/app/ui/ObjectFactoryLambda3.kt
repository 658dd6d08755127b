/*
 * A no-argument factory that builds a new PaymentApiRequester on every invoke.
 */
package app.ui

object ObjectFactoryLambda3 : Function0<PaymentApiRequester> {
    override fun invoke(): PaymentApiRequester = PaymentApiRequester()
}

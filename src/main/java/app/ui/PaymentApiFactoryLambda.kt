/*
 * A singleton factory whose invoke builds a new PaymentApi on every call.
 */
package app.ui

object PaymentApiFactoryLambda : () -> PaymentApi {
    override fun invoke(): PaymentApi = PaymentApi()
}

/*
 * A singleton function object that returns a new PaymentRequest3 on every invocation.
 */
package app.ui

object PaymentRequestFactory : () -> PaymentRequest3
{
    override fun invoke() = PaymentRequest3()
}

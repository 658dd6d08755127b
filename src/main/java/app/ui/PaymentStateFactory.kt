/*
 * Zero-argument function object that returns a new PaymentState on every call.
 */
package app.ui

object PaymentStateFactory : () -> Any? {
    override fun invoke(): Any? {
        return PaymentState()
    }
}

/*
 * Supplies a new PaymentApiRequests each time it is invoked.
 */
package app.ui

internal object DefaultFactory8 : () -> Any? {
    override fun invoke(): Any? {
        return PaymentApiRequests()
    }
}

/*
 * Singleton function object that returns a new PaypalChargeRequests on every call.
 */
package app.ui

object ModelFactory : () -> PaypalChargeRequests {

    override fun invoke(): PaypalChargeRequests {
        return PaypalChargeRequests()
    }
}

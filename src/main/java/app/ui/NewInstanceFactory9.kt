/*
 * Singleton factory that returns a new PaycoCouponSearchFetcher on every call.
 */
package app.ui

object NewInstanceFactory9 : () -> PaycoCouponSearchFetcher {
    override fun invoke(): PaycoCouponSearchFetcher {
        return PaycoCouponSearchFetcher()
    }
}

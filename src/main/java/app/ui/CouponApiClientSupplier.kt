/*
 * Supplies a new CouponApiClient instance on every invocation.
 */
package app.ui

object CouponApiClientSupplier : () -> CouponApiClient {
    override fun invoke(): CouponApiClient = CouponApiClient()
}

/*
 * Singleton function object that creates a new CouponApiService on each call.
 */
package app.ui

object ScreenFactory : () -> CouponApiService {
    override fun invoke(): CouponApiService =
        CouponApiService()
}

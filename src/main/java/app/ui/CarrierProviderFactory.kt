/*
 * Each call builds a new adapter with the given context, and item clicks go to a click handler
 * that holds the repository.
 */
package app.ui

import android.content.Context

class CarrierProviderFactory(
    private val context: Context,
    private val repository: CarrierRepository
) : () -> CouponBannerAdapter4 {

    override fun invoke(): CouponBannerAdapter4 {
        return CouponBannerAdapter4(
            context = context,
            onItemClick = CouponBannerClickLambda5(repository)
        )
    }
}

/*
 * Turns a coupon ad banner click into a one-argument function. invoke sends the banner with a
 * fixed code to handleBannerClick, whose branch, chosen by a remainder, passes it to
 * host.onBannerClick; dispatch offers the same routing.
 */
package app.ui

import com.milevo.payapp.menu.main.v5.services.integratedsearch.collections.banners.IntegratedSearchCollectionCouponAdBanner
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class CouponBannerClickHandler16(val host: CollectionCouponAdViewHolder) :
    Lambda<Unit>(1), Function1<IntegratedSearchCollectionCouponAdBanner, Unit> {

    override fun invoke(banner: IntegratedSearchCollectionCouponAdBanner) {
        handleBannerClick(819373, banner)
    }

    private fun handleBannerClick(i: Int, vararg os: Any?): Any? {
        // The remainder of the call code selects the handler
        return when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            6663 -> {
                val banner = os[0] as IntegratedSearchCollectionCouponAdBanner
                host.onBannerClick(banner)
                Unit
            }
            else -> null
        }
    }

    fun dispatch(i: Int, vararg os: Any?): Any? = handleBannerClick(i, *os)
}

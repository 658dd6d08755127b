/*
 * Turns a banner-click callback into a one-argument function. invoke passes the banner to route,
 * which calls the holder's onBannerClick only when its fixed code lands in the matching remainder
 * case; dispatch opens the same route to any code.
 */
package app.ui

import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerBase
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class CouponBannerClickLambda(val callbacks: NormalCollectionHolder) : Lambda<Any?>(1),
    Function1<CouponCollectionBannerBase, Any?> {
    private fun route(code: Int, vararg args: Any?): Any? {
        return when (code % (0x586c8949 xor DispatchSeed.value())) {
            6663 -> {
                val banner = args[0] as CouponCollectionBannerBase
                callbacks.onBannerClick.invoke(banner)
                // Returns Unit on the handled path, so callers can tell it apart from the null of
                // an unmatched code.
                Unit
            }
            else -> null
        }
    }

    @Override
    public override operator fun invoke(p1: CouponCollectionBannerBase):Any? {
        return route(758723, p1)
    }

    fun dispatch(code: Int, vararg args: Any?): Any? {
        return route(code, *args)
    }
}

/*
 * Forwards a single invoked argument to focusBanner.onBannerSelected through dispatch, which picks
 * its branch from op modulo a divisor computed with MersenneRandom at call time.
 */
package app.ui

import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerBase
import kotlin.jvm.internal.Lambda

class BannerCollectLambda(val focusBanner: FocusBanner) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * Any remainder other than the listed case returns null and selects no banner.
     */
    fun dispatch(op: Int, vararg a: Any?): Any? = when (op % (0x586c8949 xor MersenneRandom.nextInt())) {
        6663 -> {
            val banner = a[0] as CouponCollectionBannerBase
            focusBanner.onBannerSelected(banner)
            Unit
        }
        else -> null
    }

    override fun invoke(banner: Any?) = dispatch(115833, banner)
}

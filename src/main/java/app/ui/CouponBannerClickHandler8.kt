/*
 * Handles a coupon banner click by logging a debug line made of decoded text plus the banner's
 * click-tracking URL. It then forwards the banner to the owning adapter's callback.
 */
package app.ui

import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerBase
import com.milevo.payapp.toast.logger.Log2

class CouponBannerClickHandler8(private val owner: CouponCollectionAdapter) : Function1<CouponCollectionBannerBase, Unit> {
    override fun invoke(item: CouponCollectionBannerBase) {
        Log2.d.print(
            decodeString(""),
            StringBuilder(decodeString(""))
                .append(item.clkTrackingUrl)
                .toString()
        )
        owner.callback.onBannerClick(item)
    }
}

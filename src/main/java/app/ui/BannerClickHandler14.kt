/*
 * Forwards a banner click to the brand view: each invocation passes the received
 * CouponCollectionBannerBase unchanged to the view's onItemClick callback, adding no other
 * behavior.
 */
package app.ui

import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerBase
import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.collection.viewholders.widget.CouponCollectionPersonalRelatedTabTypeBrandView

internal class BannerClickHandler14(val view: CouponCollectionPersonalRelatedTabTypeBrandView) : Function1<CouponCollectionBannerBase, Unit> {

    override fun invoke(banner: CouponCollectionBannerBase) {
        view.onItemClick.invoke(banner)
    }
}

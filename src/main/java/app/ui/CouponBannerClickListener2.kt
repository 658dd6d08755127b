/*
 * Handles a coupon banner click: it passes the presenter's current banner to its click handler,
 * then sends an impression-tracking request for that banner.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerBasic

class CouponBannerClickListener2(private val presenter: CouponBannerViewHolder6) : View.OnClickListener {
    override fun onClick(v: View?) {
        // If no banner is bound, the click is ignored and nothing is reported.
        val item: CouponCollectionBannerBasic = presenter.banner ?: return
        presenter.onBannerClick(item)
        // The tracking request goes out only after the click handler has run, and only when the
        // banner has a tracking URL.
        val impTrackingUrl = item.impTrackingUrl ?: return
        HomeRequests.requestFeatureList(
            presenter.context, RequestParams3(), impTrackingUrl, presenter.callback
        )
    }
}

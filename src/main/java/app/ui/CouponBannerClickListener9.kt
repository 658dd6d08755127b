/*
 * On click, hands the holder's banner to its click handler, then requests the feature list for
 * that banner's type through the holder's presenter.
 */
package app.ui

import android.view.View

internal class CouponBannerClickListener9(private val holder: CouponBannerViewHolder4) : View.OnClickListener {
    override fun onClick(v: View) {
        val banner = holder.banner ?: return
        holder.onBannerClick(banner)
        // If the type is null, the click handler has still run and only the request is skipped.
        val bannerType = banner.getBannerType() ?: return
        HomeRequests.requestFeatureList(holder.appContext, RequestParams3(), bannerType, holder.presenter)
    }
}

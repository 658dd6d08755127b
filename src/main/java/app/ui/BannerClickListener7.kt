/*
 * On click, passes the holder's current banner to its click handler and, if the banner has a type,
 * requests a feature list; a null banner does nothing.
 */
package app.ui

import android.view.View

/** 배너 클릭 처리 */
class BannerClickListener7(
    private val holder: CouponSearchBannerHolder,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.banner?.run {
            holder.onBannerClick(this)
            bannerType?.let { HomeRequests.requestFeatureList(holder.context, RequestParams3(), it, holder.listener) }
        }
    }
}

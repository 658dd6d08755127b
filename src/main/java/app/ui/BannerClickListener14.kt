/*
 * Handles a banner tap by reporting the holder's current banner, then, only when that banner has a
 * landing URL, requesting its feature list with fresh request params.
 */
package app.ui

import android.view.View

class BannerClickListener14(val holder: MallRewardBannerHolder) : View.OnClickListener {
    override fun onClick(view: View?) {
        val banner = holder.banner ?: return
        holder.onBannerClick(banner)
        val feature = banner.landingUrl ?: return
        HomeRequests.requestFeatureList(
            holder.context,
            HomeViewModel.RequestParams(),
            feature,
            holder.onFeatureRequest
        )
    }
}

/*
 * On click, passes the holder's current banner to onBannerClick. When that banner has a type, it
 * also requests the feature list for that type, using the holder's context and sentinel.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.main.v5.services.integratedsearch.collections.banners.IntegratedSearchCollectionGiftShopProductBanner

/**
 * 선물하기 배너 클릭 리스너
 */
class GiftShopBannerClickListener(private val holder: GiftShopBannerViewHolder) :
    View.OnClickListener {
    override fun onClick(v: View) {
        val banner: IntegratedSearchCollectionGiftShopProductBanner? = holder.banner
        // With no banner bound, the click does nothing.
        if (banner != null) {
            holder.onBannerClick(banner)
            val bannerType = banner.getBannerType()
            if (bannerType != null) {
                HomeRequests.requestFeatureList(
                    holder.context,
                    RequestParams3(),
                    bannerType,
                    holder.sentinel
                )
            }
        }
    }
}

/*
 * View holder for one coupon collection banner item, keeping the binding, a context and a banner
 * click callback, plus the currently assigned basic banner.
 */
package app.ui

import android.content.Context

import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerBase
import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerBasic

/**
 * 배너 아이템 ViewHolder
 */
class CouponBannerViewHolder10(
    val binding: BannerBinding5,
    val context: Context,
    val onBannerClick: (banner: CouponCollectionBannerBase) -> Unit
) : ItemViewHolder46(binding.root) {

    var banner: CouponCollectionBannerBasic? = null

    init {
        // Registered once at construction, so the same listener serves every later bind; it
        // receives this holder rather than a particular banner.
        binding.clickArea.setOnClickListener(BannerClickListener23(this))
    }

    companion object
}

/*
 * Forwards each banner event (title change, subtitle change, selection) unchanged to the matching
 * handler on the held view model.
 */
package app.ui

import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerBase

/**
 * The view model is the only state, and each override returns whatever its handler returns.
 */
class CouponBannerActionHandler(
    val viewModel: CouponViewModel3
) : BannerCallbacks {

    override fun onTitleChanged(title: String) =
        viewModel.titleHandler(title)

    override fun onSubtitleChanged(subtitle: String) =
        viewModel.subtitleHandler(subtitle)

    override fun onBannerSelected(banner: CouponCollectionBannerBase) =
        viewModel.bannerHandler(banner)
}

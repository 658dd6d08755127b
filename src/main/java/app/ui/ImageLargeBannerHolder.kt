/*
 * Wraps the views of one large image banner item, keeping its image view and sending taps on the
 * click target to an ImageLargeClickListener bound to this holder. Each holder creates its own
 * DefaultBannerEventHandler.
 */
package app.ui

import android.content.Context
import android.widget.ImageView
import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerBase
import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerImageLarge

class ImageLargeBannerHolder(
    val views: BannerItemViews,
    val context: Context,
    val onBannerClick: (CouponCollectionBannerBase) -> Unit
) : ItemViewHolder58(views.root) {

    /**
     * Starts as null until a banner is assigned to this holder.
     */
    var imageBanner: CouponCollectionBannerImageLarge? = null
    val imageView: ImageView
    val bannerModel: BaseEventHandler

    init {
        imageView = views.imageView
        // Taps are taken from clickTarget, not the root view.
        views.clickTarget.setOnClickListener(ImageLargeClickListener(this))
        this.bannerModel = DefaultBannerEventHandler()
    }

    companion object {
        const val TAG: String = ""
    }
}

/*
 * Binds one point banner row. bind stores the banner, then loads its badge and brand images
 * through the shared image loader with the adapter's context.
 */
package app.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.milevo.payapp.menu.main.v5.services.point.data.PointCollectionBanner

/**
 * point 배너 뷰 홀더
 */
class PointBannerViewHolder(
    val owner: BannerAdapter2,
    val binding: PointMonthlyBrandItemBinding
) : RecyclerView.ViewHolder((binding.rootLayout)) {
    var banner: PointCollectionBanner? = null

    fun bind(bannerData: PointCollectionBanner?) {
        this.banner = bannerData
        // A null banner only clears the stored field, so the views keep whatever the previous
        // binding set.
        bannerData?.let {
            with(binding) {
                // INVISIBLE rather than GONE keeps the badge's space in the layout.
                this.badgeImageView.visibility =
                    if (banner?.hasBadgeImage() == true) View.VISIBLE else View.INVISIBLE
                if (banner?.hasBadgeImage() == true) ImageLoader2.instance.loadImage(
                    owner.context, badgeImageView, banner?.badgeImageUrl
                )

                banner?.let {
                    if (it.hasImage()) {
                        ImageLoader2.instance.loadImageWithPlaceholder(
                            owner.context,
                            brandImageView,
                            it.imageUrl,
                            PdsResources.drawable.pds_img_default_fallback_image
                        )
                    } else {
                        // Without a brand image, the fallback drawable is set directly, so a
                        // recycled row does not keep an old image.
                        brandImageView.setImageResource(PdsResources.drawable.pds_img_default_fallback_image)
                    }
                }
            }
        }
    }
}

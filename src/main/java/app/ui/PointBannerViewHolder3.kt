/*
 * Binds one point collection banner to a list item. Setting banner fills in the image, title and
 * badge, and init sends clicks on the banner layout to the adapter through
 * PointBannerClickListener.
 */
package app.ui

import com.milevo.payapp.R
import androidx.recyclerview.widget.RecyclerView

import com.milevo.payapp.menu.main.v5.services.point.data.PointCollectionBanner

class PointBannerViewHolder3(
    private val adapterListener: PointBannerAdapter2,
    val binding: ItemBannerBinding
) :
    RecyclerView.ViewHolder(binding.rootLayout) {
    var banner: PointCollectionBanner? = null
        set(value) {
            field = value
            // A null banner is stored, but the views keep whatever content they held before.
            if (value != null) {
                // With no image URL the fallback drawable is shown directly, and with one it also
                // serves as the loader's placeholder.
                if (value.hasImageUrl()) {
                    ImageLoader2.getInstance().loadImageWithPlaceholder(
                        adapterListener.context,
                        binding.bannerImage,
                        value.imageUrl,
                        R.drawable.pds_img_default_fallback_image
                    )
                } else {
                    binding.bannerImage.setImageResource(R.drawable.pds_img_default_fallback_image)
                }
                binding.titleText.text = value.title
                binding.badgeView.badgeText = value.accent
                // The badge is GONE (8) when accent is null or empty, and otherwise VISIBLE (0)
                // with its text copied into the inner text view.
                if (binding.badgeView.badgeText.isNullOrEmpty()) {
                    binding.badgeView.visibility = 8
                } else {
                    binding.badgeView.visibility = 0
                    binding.badgeView.binding.textView
                        .setText(binding.badgeView.badgeText)
                }
            }
        }

    init {
        binding.bannerLayout.setOnClickListener(PointBannerClickListener(this, this.adapterListener))
    }
}

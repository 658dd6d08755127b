/*
 * Shows one point-collection banner per row. bind stores the banner and fills in the image, title
 * and subtitle. The click handler is set once in init and gets this holder and the listener.
 */
package app.ui

import com.milevo.payapp.R
import androidx.recyclerview.widget.RecyclerView
import com.milevo.payapp.menu.main.v5.services.point.data.PointCollectionBanner

class PointCollectionBannerViewHolder4(
    val listener: PointBannerClickListener2,
    val binding: BannerItemBinding5
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Holds the last non-null banner passed to bind. A null bind keeps the earlier banner and
     * leaves the views as they were.
     */
    var banner: PointCollectionBanner? = null

    init {
        binding.container.setOnClickListener(PointBannerClickListener2Handler(this, listener))
    }

    fun bind(banner: PointCollectionBanner?) {
        if (banner == null) return

        this.banner = banner
        this.banner?.let {
            val imageView = binding.image
            val imageUrl = it.imageUrl
            // When there is no URL, the fallback drawable is set directly, so an image from an
            // earlier bind is replaced.
            if (imageUrl != null) {
                ImageLoader2.getInstance().loadImageWithPlaceholder(
                    itemView.context,
                    imageView,
                    imageUrl,
                    R.drawable.pds_img_default_fallback_image
                )
            } else {
                imageView.setImageResource(R.drawable.pds_img_default_fallback_image)
            }
            binding.subtitle.text = StringUtils2.toDisplayText(it.subtitle)
            binding.title.text = StringUtils2.toDisplayText(it.title)
            val subtitleView = binding.subtitle
            // Visibility depends on hasSubtitle and hasTitle, not on the text set above.
            ViewVisibility.setVisible(subtitleView, it.hasSubtitle())
            val titleView = binding.title
            ViewVisibility.setVisible(titleView, it.hasTitle())
        }
    }
}

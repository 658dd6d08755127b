/*
 * Binds a point collection banner to a list row. Assigning banner loads the banner's image, or a
 * fallback when it has no image URL, and sets the click area's accessibility description. The
 * constructor attaches a click listener that receives this holder and its adapter.
 */
package app.ui

import com.milevo.payapp.R
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.milevo.payapp.menu.main.v5.services.point.data.PointCollectionBanner

class PointCollectionBannerViewHolder3(private val adapter: PointCollectionBannerAdapter2, val binding: PointCollectionBannerItemBinding): RecyclerView.ViewHolder(binding.rootView) {
    var banner: PointCollectionBanner? = null
        set(value) {
            field = value
            // A null banner is stored, but the image and description already on screen stay as
            // they were.
            value?.let {
                with(binding) {
                    if (it.hasImageUrl()) {
                        // The image is requested at a size of 120 by 120 through the sized URL.
                        ImageLoader2.getInstance().loadImage(adapter.context,
                            bannerImage as ImageView, ImageLoader2.buildSizedUrl(it.imageUrl!!, 120f, 120f))
                    } else {
                        bannerImage.setImageResource(R.drawable.pds_img_default_fallback_image)
                    }
                    clickArea.contentDescription = it.description
                }
            }
        }

    init {
        binding.clickArea.setOnClickListener(PointCollectionBannerClickListener(this, adapter))
    }
}

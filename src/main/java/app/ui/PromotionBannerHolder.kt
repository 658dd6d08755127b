/*
 * Binds a promotion banner to an image, a title and a subtitle, and fades the item in each time
 * the banner property is assigned. All binding happens in the banner setter. The click listener is
 * attached once when the holder is created and is given both this holder and the adapter.
 */
package app.ui

import com.milevo.payapp.R
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.RecyclerView
import com.milevo.payapp.menu.main.v5.services.point.data.PointPromotionBanner

class PromotionBannerHolder(
    private val parentHost: PointPromotionBannerAdapter,
    val views: BannerItemBinding5
) : RecyclerView.ViewHolder(views.root) {

    /**
     * Assigning null leaves the earlier content in place, but the fade-in animation still runs.
     */
    var banner: PointPromotionBanner? = null
        set(value) {
            field = value
            value?.let { model ->
                val url = model.imageUrl
                if (url != null) {
                    ImageLoader.getInstance().loadImageWithPlaceholder(
                        parentHost.context,
                        views.imageView,
                        url,
                        DesignR.drawable.pds_img_default_fallback_image
                    )
                } else {
                    // When there is no URL, the fallback drawable replaces the image, so a reused
                    // holder does not keep the previous banner's picture.
                    views.imageView.setImageResource(DesignR.drawable.pds_img_default_fallback_image)
                }
                views.subtitleView.text = model.subtitle
                views.titleView.text = model.title
                // Visibility comes only from the model's flags, whatever text was set.
                ViewVisibility.setVisible(views.subtitleView, model.subtitleVisible)
                ViewVisibility.setVisible(views.titleView, model.titleVisible)
            }

            // Animate content
            val animation = AnimationUtils.loadAnimation(parentHost.context, R.anim.fade_in_long)
            itemView.startAnimation(animation)
        }

    init {
        // This listener is registered once per holder, not on every bind.
        views.clickArea.setOnClickListener(BannerClickListener(this, parentHost))
    }
}

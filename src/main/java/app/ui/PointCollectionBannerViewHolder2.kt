/*
 * Binds one point collection banner to its list row. bind stores the item, shows only the title,
 * subtitle, description, button and image that the data has, and fills each visible view. A click
 * listener set once in init reads whichever banner was bound last and sends its landing URL and
 * event name to the adapter's item click handler.
 */
package app.ui

import android.view.View
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.milevo.payapp.menu.main.v5.services.point.data.PointCollectionBanner

class PointCollectionBannerViewHolder2(
    private val clickHandler: PointBannerAdapter,
    val binding: ItemPointCollectionBannerBinding
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Stays null until the first bind, and the click listener does nothing while it is null; the
     * private setter leaves bind as the only writer.
     */
    var banner: PointCollectionBanner? = null
        private set

    init {
        binding.buttonLayout.setOnClickListener { view ->
            if (view.visibility != 8) {
                banner?.let { currentBanner ->
                    PointBannerAdapter.getOnClickItem(clickHandler).invoke(
                        currentBanner.getLandingUrl(),
                        currentBanner.gaEventName
                    )
                }
            }
        }
        ViewCompat.setAccessibilityDelegate(binding.buttonLayout, RoleButtonAccessibilityDelegate())
    }

    fun bind(item: PointCollectionBanner) {
        banner = item
        val handler = clickHandler
        ViewVisibility.setVisible(binding.titleText, item.hasTitle())
        ViewVisibility.setVisible(binding.subtitleText, item.hasSubtitle())
        ViewVisibility.setVisible(binding.descriptionText, item.hasDescription())
        ViewVisibility.setVisible(binding.buttonLayout, item.hasButtonLabel())
        ViewVisibility.setVisible(binding.bannerImage, item.hasImage())
        // A row without an image gets the fallback drawable, so a recycled row never keeps an
        // earlier banner's picture.
        if (item.hasImage()) {
            ImageLoader2.getInstance().loadImage(handler.context, binding.bannerImage, item.imageUrl)
        } else {
            binding.bannerImage.setImageResource(PdsResources.drawable.pds_img_default_fallback_image)
        }
        // Text is written only for visible fields, so hidden views may still hold text from a
        // banner bound earlier.
        if (item.hasTitle()) {
            binding.titleText.text = StringUtils2.toStyledText(item.title)
        }
        if (item.hasSubtitle()) {
            binding.subtitleText.text = StringUtils2.toStyledText(item.subtitle)
        }
        if (item.hasDescription()) {
            binding.descriptionText.text = StringUtils2.toStyledText(item.description)
        }
        if (item.hasButtonLabel()) {
            binding.buttonText.text = item.buttonLabel
        }
    }
}

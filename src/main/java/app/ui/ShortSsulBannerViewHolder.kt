package app.ui

import androidx.recyclerview.widget.RecyclerView
import com.milevo.payapp.model.home.financev2.shortssul.ShortSsulBanner

/**
 * ViewHolder for a short-ssul banner: binds its title and description and passes
 * clicks on the item to [listener].
 */
open class ShortSsulBannerViewHolder(
    val listener: ShortSsulBannerListener?,
    val binding: ShortSsulBannerItemBinding,
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.container.setOnClickListener(ShortSsulBannerClickListener(this, listener))
    }

    var offerInvitation: ShortSsulBanner? = null
        get() = field
        set(value) {
            field = value
            if (value != null) {
                binding.titleText.text = StringUtils2.format(value.title)
                binding.descriptionText.text = StringUtils2.format(value.description)
            }
        }
}

/*
 * Binds a finance tip banner's title, description and image into a list row. Taps on the banner
 * layout go to a listener that receives this holder and its adapter.
 */
package app.ui

import com.milevo.payapp.R
import androidx.recyclerview.widget.RecyclerView
import com.milevo.payapp.model.home.financev2.tip.FinanceTipBanner

open class TipViewHolder(adapter: FinanceTipAdapter, binding: ItemBinding6) : RecyclerView.ViewHolder(binding.root) {
    val adapter: FinanceTipAdapter
    val binding: ItemBinding6
    var banner: FinanceTipBanner? = null

    init {
        this.adapter = adapter
        this.binding = binding
        
        // The listener is registered once per holder rather than on each bind, so a recycled
        // holder keeps the same listener.
        binding.bannerLayout.setOnClickListener(FinanceTipClickListener2(this, adapter))
    }
    
    fun bind(banner: FinanceTipBanner?) {
        this.banner = banner
        // A null banner is stored, but the views keep showing what they held before.
        this.banner?.let { finTipBnnr ->
            binding.apply {
                this.titleView.text = StringUtils2.toDisplayText(finTipBnnr.title)
                this.descriptionView.text = StringUtils2.toDisplayText(finTipBnnr.description)
                ImageLoader2.getInstance().loadImageWithPlaceholder(adapter.context, this.imageView, finTipBnnr.imageUrl, R.drawable.pds_img_default_fallback_image)
            }
        }
    }
}

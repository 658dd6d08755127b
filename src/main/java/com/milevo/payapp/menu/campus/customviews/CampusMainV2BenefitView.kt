/*
 * A frame layout that rebuilds one inflated row per Banner inside its container. Each row loads
 * the banner's icon image, fills in the title and description, and gets a
 * CampusBenefitBannerClickListener that holds this view and the banner. setOnClickBenefit stores
 * the callback in a lateinit field, and reading that field before it is set throws
 * UninitializedPropertyAccessException.
 */
package com.milevo.payapp.menu.campus.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui.BenefitItemBinding
import app.ui.CampusBenefitBannerClickListener
import app.ui.CampusBenefitBinding
import app.ui.CharDecoder
import app.ui.ImageLoader2
import app.ui.SaltSource
import com.ixdatro.payco.entity.appapi.Banner

class CampusMainV2BenefitView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0):
    FrameLayout(context, attrs, defStyleAttr) {
    companion object {
        @JvmField
        val TAG: String = CharDecoder.decode("", (SaltSource.value() xor 0x5ec8).toShort())
    }
    lateinit var clickListener: (String, String) -> Unit
    @JvmField
    var binding: CampusBenefitBinding = CampusBenefitBinding.inflate(LayoutInflater.from(context), this, true)

    fun setBenefits(banners: List<Banner>) {
        // Clearing first means each call replaces the rows instead of adding to them, and an empty
        // list leaves the container empty.
        binding.container.removeAllViews()
        banners.forEach { banner ->
            val itemBinding = BenefitItemBinding.inflate(LayoutInflater.from(context), binding.container, false)
            ImageLoader2.getInstance().loadImageWithPlaceholder(context, itemBinding.image, banner.getIconImageUrl(), -1)
            // Null text fields show as empty instead of failing.
            itemBinding.description.text = banner.description ?: ""
            itemBinding.title.text = banner.title ?: ""
            itemBinding.layout.setOnClickListener(CampusBenefitBannerClickListener(this, banner))
            this.binding.container.addView(itemBinding.layout)
        }
    }

    fun setOnClickBenefit(listener: (String, String) -> Unit) {
        clickListener = listener
    }
}

/*
 * A frame layout holding a rolling feature banner and an indicator. It registers a
 * CampusBannerBinder as the rolling banner's listener when it is built. setBanners turns each API
 * Banner into a FeatureBanner, then calls refresh on the rolling view, and shows the indicator
 * only when there is more than one banner.
 */
package com.milevo.payapp.menu.campus.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.ui.BannerHolder2
import app.ui.CampusBannerBinder
import app.ui.KeySource
import app.ui.MaskSource
import app.ui.SeedSource
import app.ui.ShiftStrategy
import app.ui.StringCursor
import app.ui.StringDecoder
import app.ui.TextDecoder
import com.milevo.payapp.widget.common.banner.featurebanner.RollingFeatureBannerView
import com.ixdatro.payco.entity.appapi.Banner
import com.ixdatro.payco.entity.banner.FeatureBanner

class CampusMainV2BannerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    @JvmField
    var binding: BannerHolder2 = BannerHolder2.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.rollingBanner.setOnRollingFeatureBannerViewListener(CampusBannerBinder(binding, this))
    }

    fun setBanners(banners: List<Banner>) {
        binding.rollingBanner.featureBanners = banners.map {
            FeatureBanner().apply {
                mTitle = it.getDisplayTitle()
                // Title and description are joined with nulls treated as empty, so a null title
                // and a description of "x" give "x".
                mContentDescription = "${it.title ?: ""}${it.description ?: ""}"
                mImageUrl = it.imageUrl
                mLinkUrl = it.url
                // Decodes the login type value character by character.
                val firstKey = (SeedSource.value() xor 0x4d3f).toShort()
                val secondKey = (SeedSource.value() xor 0x6748).toShort()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                // Each character is shifted back by firstKey plus its position plus secondKey, so
                // the offset grows by one per character. After the loop, index equals the number
                // of characters written.
                while (cursor.hasNext()) {
                    val ch = cursor.next()
                    val shifter = ShiftStrategy.forChar(ch)
                    codes[index] = shifter.charOf(shifter.codeOf(ch) - (firstKey + index) - secondKey)
                    index++
                }
                // Only the first index entries of codes are turned into the string.
                mLoginType = String(codes, 0, index)
                mLinkType = StringDecoder.decode("", (KeySource.value() xor -19295).toShort())
                mRoundEdgeYn = TextDecoder.decode("", (MaskSource.value() xor 0xffffe64b.toInt()).toShort())
                gaLabel = it.gaEventName
            }
        }
        // The refresh call comes after featureBanners is assigned.
        RollingFeatureBannerView.refresh(binding.rollingBanner)
        // An empty or single-item list hides the indicator, for example size 1 gives GONE and size
        // 3 gives VISIBLE.
        if (banners.size < 2) {
            binding.indicator.visibility = View.GONE
        } else {
            binding.indicator.visibility = View.VISIBLE
        }
    }

    companion object
}

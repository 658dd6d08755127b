/*
 * Shows a gift-shop brand banner in its item layout and sends clicks on the banner container to a
 * BannerClickListener that is given this holder. bindBanner does nothing until the banner field is
 * set. For banners that are not pay-bridge events, it reports an appearance. It then loads the
 * main image or shows a fallback, and displays the brand name.
 */
package app.ui

import android.content.Context
import com.milevo.payapp.menu.main.v5.services.integratedsearch.collections.banners.IntegratedSearchCollectionGiftShopBrandBanner

class GiftShopBrandBannerViewHolder(binding: ItemGiftShopBrandBannerBinding, val context: Context, val onBannerClick: (IntegratedSearchCollectionGiftShopBrandBanner) -> Unit) : BannerViewHolder(binding.rootLayout) {
    val binding: ItemGiftShopBrandBannerBinding = binding
    /**
     * Set from outside before binding; getBanner exposes it so click handling can read the current
     * banner.
     */
    var banner: IntegratedSearchCollectionGiftShopBrandBanner? = null

    companion object {
        val placeholder: String = StringDecoderN.decode("",
            (KeySeedX.value() xor 0xffffc2bf.toInt()).toShort(),
            (KeySeedX.value() xor 0xffffc8ce.toInt()).toShort())
    }

    init {
        binding.bannerContainer.setOnClickListener(BannerClickListener(this))
    }

    fun getBanner(): IntegratedSearchCollectionGiftShopBrandBanner? {
        return this.banner
    }

    private fun bindBanner() {
        val banner = this.banner ?: return
        // Only banners that are not pay-bridge events and have a non-empty eventId are marked as
        // shown and reported; all others send no request.
        if (!banner.isPayBridgeEvent) {
            val eventId = banner.eventId
            if (!eventId.isNullOrEmpty()) {
                banner.setAppearToScreen(true)
                HomeRequests.requestWithParams(context, RequestParams3(), banner.eventId, trackingCode)
            }
        }

        if (banner.hasBannerMainImage) {
            // The bitmap arrives asynchronously through BrandBannerImageListener, which gets this
            // holder and the banner read at bind time.
            ImageLoader2.getInstance().preloadBitmap(this.context, banner.bannerMainImageUrl, BrandBannerImageListener(this, banner))
        } else {
            // Without a main image the fallback drawable is set immediately, so no stale image
            // remains from a recycled row.
            binding.brandImage.setImageResource(AppResources3.drawable.pds_img_default_fallback_image)
        }
        this.binding.brandNameText.setText(banner.mBrandName)
    }


}

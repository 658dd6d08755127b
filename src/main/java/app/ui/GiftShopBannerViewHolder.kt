/*
 * Fills a gift-shop product banner row in integrated search results with its image, brand, product
 * name, price and optional discount rate. Tapping the container reports the current banner to the
 * click handler.
 */
package app.ui

import com.milevo.payapp.R
import android.content.Context
import android.graphics.Bitmap
import com.milevo.payapp.menu.main.v5.services.integratedsearch.collections.banners.IntegratedSearchCollectionGiftShopProductBanner

class GiftShopBannerViewHolder(
    val binding: BannerBinding2,
    val context: Context,
    val onBannerClick: (IntegratedSearchCollectionGiftShopProductBanner) -> Unit,
) : ItemViewHolder<IntegratedSearchCollectionGiftShopProductBanner>(binding.rootLayout) {

    companion object {
        const val placeholderText = ""
    }

    /**
     * While null, clicks are ignored and bindBanner returns without touching the views.
     */
    var banner: IntegratedSearchCollectionGiftShopProductBanner? = null

    init {
        // The banner is read at tap time, so a reassigned banner is reported without registering a
        // new listener.
        binding.container.setOnClickListener { onBannerClick(banner ?: return@setOnClickListener) }
    }

    private fun bindBanner() {
        val data = banner ?: return
        // Only banners that are not pay-bridge events and have a non-empty event id request the
        // feature list.
        if (
            !data.isPayBridgeEvent
            && !data.getEventId().isNullOrEmpty()
        ) {
            data.appearToScreen = true
            HomeRequests.requestFeatureList(context, RequestParams3(), data.getEventId(), featureListCallback)
        }

        // 배너 이미지
        if (data.hasBannerMainImage()) {
            // The bitmap is set only on success; a failed load leaves the current image.
            ImageLoader2.getInstance().preloadBitmap(
                context,
                data.bannerMainImageUrl,
                object : ImageLoaderCallback {
                    override fun onSuccess(bitmap: Bitmap) {
                        binding.bannerImage.setImageBitmap(bitmap)
                    }

                    override fun onFail() {}
                }
            )
        } else {
            binding.bannerImage.setImageResource(R.drawable.pds_img_default_fallback_image)
        }

        // 브랜드명
        binding.brandNameText.text = data.getBrandName()

        // 상품명
        binding.productNameText.text = data.mProductName

        // 상품 가격
        binding.discountPriceText.text = data.mDiscountPrice

        // The rate text is written only when the layout is shown.
        ViewVisibility.setVisible(binding.discountRateLayout, data.hasDiscountRate())
        if (data.hasDiscountRate()) {
            binding.discountRateText.text = data.mDiscountRate
        }
    }
}

/*
 * Binds a coupon ad banner to an item view. Assigning banner re-runs bind, which hides the coupon
 * view, may request a feature list for the banner's event, starts an image preload or hides the
 * fallback view, and builds the container's accessibility description. Container clicks pass the
 * current banner to the callback.
 */
package app.ui

import com.milevo.payapp.R
import android.content.Context
import com.milevo.payapp.menu.main.v5.services.integratedsearch.collections.banners.IntegratedSearchCollectionCouponAdBanner

class CouponAdBannerViewHolder(
    private val binding: AdBannerBinding,
    private val appContext: Context,
    private val onBannerChanged: (IntegratedSearchCollectionCouponAdBanner) -> Unit
) : BannerViewHolder(binding.root) {

    // Setting a banner rebinds the views immediately.
    var banner: IntegratedSearchCollectionCouponAdBanner? = null
        set(value) {
            // The field is stored before bind runs because bind reads banner; assigning null only
            // hides the coupon view.
            field = value
            bind()
        }

    init {
        // Reads banner at click time, so a click while no banner is set does nothing.
        binding.container.setOnClickListener {
            banner?.let { onBannerChanged(it) }
        }
    }

    private fun bind() {
        ViewVisibility.setVisible(binding.couponView, false)
        val currentBanner = banner ?: return
        // The feature-list request is skipped for pay-bridge events and for null or empty event
        // ids.
        if (!currentBanner.isPayBridgeEvent()) {
            val eventId = currentBanner.getEventId()
            if (!eventId.isNullOrEmpty()) {
                currentBanner.apply {
                    setAppearToScreen(true)
                    HomeRequests.requestFeatureList(appContext, RequestParams3(), getEventId(), presenter)
                }
            }
        }
        currentBanner.apply {
            if (hasBannerMainImage()) {
                // The loader is constructed with this holder and this banner.
                ImageLoader.getInstance().preloadBitmap(appContext, getBannerMainImageUrl(), CouponAdBannerLoader(this@CouponAdBannerViewHolder, this))
            } else {
                ViewVisibility.setVisible(binding.fallbackView, false)
            }

            val separator = ""
            // Starts from eventName, falls back to mMerchantName, and uses an empty string when
            // both are null.
            var description = "" + (eventName ?: mMerchantName ?: "")
            if (hasBenefitPrice2()) {
                description = description + separator + getBenefitPrice2()
            }
            if (hasBenefitTitle1()) {
                description = description + separator + getBenefitPrice1()
            }
            if (hasBenefitPrice1()) {
                description = description + separator + getBenefitTitle1()
            }
            if (hasBenefitTitle2()) {
                description = description + separator + getBenefitTitle2()
            }
            if (hasPartyplusBadge()) {
                description = description + separator + appContext.getString(R.string.coupon_acc_party_plus_prefix, mPartyplusBadge)
            }

            binding.container.contentDescription = description
        }
    }

    companion object {
        const val TAG = ""
    }
}

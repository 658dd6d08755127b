/*
 * Binds a coupon ad brand banner into a RecyclerView row. Clicks on the layout go to
 * BrandBannerClickListener with this holder and the adapter, which can read the banner stored by
 * bind. bind fills the texts, image, badge and content description. For banners that have an event
 * id and are not pay-bridge events, it also marks the banner as shown and requests the feature
 * list.
 */
package app.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.milevo.payapp.menu.main.v5.services.integratedsearch.collections.banners.IntegratedSearchCollectionCouponAdRelatedBrandBanner

/**
 * 쿠폰 광고 브랜드 배너 뷰홀더다.
 */
class CouponAdBannerViewHolder(
    private val adapter: BannerAdapter4,
    val binding: BannerItemBinding2,
) : RecyclerView.ViewHolder(binding.root) {
    /** 매핑된 배너다. */
    var banner: IntegratedSearchCollectionCouponAdRelatedBrandBanner? = null
        /**
         * Only bind writes this, so it is null before the first bind and after bind(null).
         */
        private set

    init {
        binding.bannerLayout.setOnClickListener(BrandBannerClickListener(this, adapter))
    }

    private val tempStorage: BaseEventHandler = XtListenerAdapter()

    /** 배너를 바인딩한다. */
    public fun bind(banner: IntegratedSearchCollectionCouponAdRelatedBrandBanner?) {
        this.banner = banner
        // A null banner clears the stored banner but leaves the views showing whatever the
        // previous bind set.
        if (banner != null) {
            // Pay-bridge events and banners with a null or empty event id skip the exposure
            // request.
            if (banner.isPayBridgeEvent() || banner.getEventId().isNullOrEmpty()) {
            } else {
                banner.setAppearToScreen(true)
                HomeRequests.requestFeatureList(
                    adapter.context,
                    RequestParams3(),
                    banner.getEventId(),
                    tempStorage,
                )
            }
            binding.benefitTitleText.setText(banner.mBenefitTitle1)
            binding.benefitPriceText.setText(banner.mBenefitPrice1)
            ImageLoader2.getInstance().loadImageWithPlaceholder(
                adapter.context,
                binding.bannerImage,
                banner.getBannerMainImageUrl(),
                PdsResources.drawable.pds_img_default_fallback_image,
            )
            if (banner.isSaleUpBadgeShown()) {
                binding.saleUpBadgeImage.visibility = View.VISIBLE
                binding.saleUpBadgeImage.setImageResource(banner.getSaleUpBadgeType().getSaleUpBadgeRes())
            } else {
                binding.saleUpBadgeImage.visibility = View.GONE
            }
            // The text between title and price comes from TextTable, keyed by a constant mixed
            // with this runtime salt.
            val salt = DecodeSalt.value()
            binding.bannerLayout.setContentDescription(
                banner.getBenefitTitle1() +
                    TextTable.decode("", (((-21024).inv() and salt) or (salt.inv() and 0x521f.inv())).toShort()) +
                    banner.mBenefitPrice1,
            )
        }
    }
}

/*
 * Shows coupon collection products as square image banners in a RecyclerView. onCreateViewHolder
 * inflates a binding and wraps it in a CouponBannerViewHolder that holds a BannerClickHandler
 * built around this adapter. onBindViewHolder passes to bind, which stores the product on the
 * holder and sends its tracking URL once. bind then sizes the image from the screen width and
 * fills each text view, and its visibility, from the item's has-checks. The same checks build the
 * root layout's accessibility description.
 */
package app.ui


import app.DensityUtil
import com.milevo.payapp.R
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerBase
import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerDbProduct
import com.milevo.payapp.toast.logger.Log2

/**
 * 쿠폰 컬렉션 상품 배너용 adapter
 */
class CouponCollectionBannerAdapter6(val context: Context, val onClickBannerItem: (item: CouponCollectionBannerBase) -> Unit) :
    RecyclerView.Adapter<ItemViewHolder>() {

    /**
     * Starts empty and can only be replaced from inside the adapter; getItemCount and bind both
     * index into it.
     */
    var items: List<CouponCollectionBannerDbProduct> = ArrayList()
        private set

    override fun getItemCount(): Int {
        // An empty list gives 0, the same value its size would give.
        return if (!items.isNullOrEmpty()) items.size else 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = BannerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CouponBannerViewHolder(binding, parent.context, BannerClickHandler(this))
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        bind(holder, position)
    }

    private fun bind(holder: ItemViewHolder, position: Int) {
        val product = items[position]
        // Throws ClassCastException if any other holder type reaches here.
        val viewHolder = holder as CouponBannerViewHolder
        viewHolder.item = product
        // Binding uses the value read back from the holder and stops before touching any view if
        // that value is null.
        val item = viewHolder.item ?: return

        viewHolder.apply {
            // 트래킹 URL이 있으면 한 번만 전송한다
            if (!item.isTracked()) {
                val trackingUrl: CharSequence? = item.getTrackingUrl()
                if (!trackingUrl.isNullOrEmpty()) {
                    // The flag is set on the product before the request is sent, so binding the
                    // same product object again does not send it a second time.
                    item.setTracked(true)
                    TrackingSender.send(appContext, TrackingCallback(), item.getTrackingUrl(), listener)
                }
            }

            val viewWidth = ScreenSizeHelper.getScreenWidth(appContext)
            val paddingStart = DensityUtil.dpToPx(40F)
            val paddingEnd = DensityUtil.dpToPx(12F)
            Log2.d.print("", "" + viewWidth + "" + paddingStart + "" + paddingEnd)

            // 화면 너비에서 여백을 뺀 값의 절반을 이미지 크기로 사용
            val itemMargin = viewWidth - DensityUtil.dpToPx(40F) - DensityUtil.dpToPx(12F)
            // Example: a 1080 px screen at density 3 has 40dp = 120 px and 12dp = 36 px, so (1080
            // - 120 - 36) / 2 = 462 px per side; integer division drops an odd remainder.
            val itemYSize: Int = (itemMargin) / 2
            binding.imageView.layoutParams.apply {
                width = itemYSize
                height = itemYSize
                // Assigning layoutParams back makes the view lay out again with the new square
                // size.
                binding.imageView.layoutParams = this
            }

            // Only ranking items load a remote image, sized to the computed square and built from
            // backgroundColor; the !! throws if that value is null.
            if (item.isRankingItem) {
                ImageLoader.getInstance()
                    .loadImage(appContext, binding.imageView, ImageLoader.buildSizedUrl(item.backgroundColor!!, itemYSize, itemYSize))
            } else {
                binding.imageView.setImageResource(PdsResources.drawable.pds_img_default_fallback_image)
            }

            // Each view's visibility follows the same check used for its text below, except
            // freeShippingBadgeView, which reads the mFreeShippingBadge field directly.
            binding.saleEndDateView.applyVisibility(item.hasRewardPoints())
            binding.eventNameView.applyVisibility(item.hasEventName())
            binding.advertiserView.applyVisibility(item.hasAdvertiserName())
            binding.discountRateView.applyVisibility(item.hasDiscountRate())
            binding.productIdView.applyVisibility(item.hasDiscountPrice())
            binding.couponUseCountView.applyVisibility(item.hasCouponUseCount())
            binding.badgeView.applyVisibility(item.hasBadgeImageFlag())
            binding.freeShippingBadgeView.applyVisibility(item.mFreeShippingBadge)
            binding.freeShippingView.applyVisibility(item.isFreeShippingBadge())

            // Text is set to empty when its check fails, so a recycled holder keeps nothing from
            // an earlier product.
            binding.saleEndDateView.text = if (item.hasRewardPoints()) item.mSaleUpEndDate else ""
            binding.eventNameView.text = if (item.hasEventName()) item.getEventName() else ""
            binding.advertiserView.text = if (item.hasAdvertiserName()) item.getAdvertiserName() else ""
            binding.discountRateView.text = if (item.hasDiscountRate()) item.getDiscountRate() else ""
            binding.productIdView.text = if (item.hasDiscountPrice()) item.getDiscountPrice() else ""
            // A null mRewardPoints is formatted as an empty string.
            binding.couponUseCountView.text =
                if (item.hasCouponUseCount()) NumberFormatter.format(item.mRewardPoints ?: "") else ""
            binding.eventName2View.text = if (item.hasBadgeImageFlag()) item.getEventName2() else ""
            binding.freeShippingView.text = if (item.isFreeShippingBadge()) item.mCouponUseCount else ""

            // Parts are added in the same order as the views; the separator is empty, so the parts
            // are joined with nothing between them.
            var description = ""
            if (item.hasRewardPoints()) {
                description = "" + item.mSaleUpEndDate
            }
            val separator = ""
            if (item.hasEventName()) description += separator + item.getEventName()
            if (item.hasAdvertiserName()) description += separator + item.getAdvertiserName()
            if (item.hasDiscountRate()) description += separator + appContext.getString(
                R.string.coupon_acc_discount_percentage_prefix,
                item.getDiscountRate()
            )
            if (item.hasDiscountPrice()) description += separator + item.getDiscountPrice()
            // Reuses the formatted text from couponUseCountView, so this line must stay after that
            // view's text is set.
            if (item.hasCouponUseCount()) description += separator + binding.couponUseCountView.text
            if (item.hasBadgeImageFlag()) description += separator + appContext.getString(
                R.string.coupon_acc_party_plus_prefix,
                item.getEventName2()
            )
            if (item.mFreeShippingBadge) description += separator + appContext.getString(R.string.coupon_free_shipping_badge)

            // The free-shipping text goes last, after all the parts built above.
            binding.rootLayout.contentDescription =
                if (item.isFreeShippingBadge()) description + separator + item.mCouponUseCount else description
        }
    }

    companion object {
        const val EMPTY = ""
    }
}

/*
 * Binds coupon collection banner products into RecyclerView rows. onCreateViewHolder wraps an
 * inflated banner binding in a CouponBannerViewHolder5 that forwards clicks to the supplied
 * callback. onBindViewHolder fills that holder from items[position]: it sends a one-time feature
 * list request, loads or defaults the image, sets each optional field from its flag, then builds
 * an accessibility description from the shown values.
 */
package app.ui

import com.milevo.payapp.R
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerBase
import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerDbProduct

class CouponBannerAdapter5(private val context: Context, private val onClickBannerItem: (CouponCollectionBannerBase) -> Unit) : RecyclerView.Adapter<ItemViewHolder46>() {
    companion object {
        const val TAG = ""
    }

    /**
     * Callers can read and mutate the list but cannot replace it, and adapter positions index
     * straight into it.
     */
    var items = mutableListOf<CouponCollectionBannerDbProduct>()
        private set

    /**
     * Same result as items.size; an empty list yields 0 either way.
     */
    override fun getItemCount(): Int = if (items.isNotEmpty()) items.size else 0

    /**
     * The cast assumes every holder came from onCreateViewHolder below; any other ItemViewHolder46
     * subtype would throw ClassCastException.
     */
    override fun onBindViewHolder(holder: ItemViewHolder46, position: Int) {
        (holder as CouponBannerViewHolder5).dbProduct = items[position]
        val act = holder.dbProduct ?: return

        // The flag is stored on the item itself, so rebinding the same item after scrolling skips
        // the request; items with a null or empty link type never send it.
        if (!act.isAppearToScreen && act.getLinkType().isNullOrEmpty().not()) {
            // 아직 요청되지 않았으면 요청을 보낸 후 플래그를 설정
            act.isAppearToScreen = true
            Qs.requestFeatureList(
                holder.context,
                FeatureListRequest(),
                act.getLinkType(),
                holder.callback
            )
        }

        // 배너 이미지 로드
        if (act.isRankingItem) {
            // 이미지 URL과 크기 정보를 포함한 URL을 생성
            ImageLoader.instance.loadImage(holder.context, holder.binding.productImage,
                ImageLoader.buildSizedUrl(act.getBackgroundColor()!!, 150f, 150f))
        } else {
            // Setting the fallback here also clears any image a recycled row still shows from a
            // previous ranking item.
            holder.binding.productImage.setImageResource(PdsResources.drawable.pds_img_default_fallback_image)
        }

        // 마감시간
        holder.binding.saleUpEndDateText.requestHomeCommon(act.hasSaleUpEndDate())
        holder.binding.eventNameText.requestHomeCommon(act.hasEventName())
        holder.binding.discountPriceText.requestHomeCommon(act.hasDiscountPrice())
        holder.binding.productNameText.requestHomeCommon(act.getDiscountRateFlag())
        holder.binding.productIdText.requestHomeCommon(act.hasProductId())
        holder.binding.rewardPointsText.requestHomeCommon(act.hasRewardPoints())
        holder.binding.eventName2Layout.requestHomeCommon(act.hasEventName2())

        // 무료배송 배지
        holder.binding.freeShippingBadge.requestHomeCommon(act.mFreeShippingBadge)

        holder.binding.couponUseCountText.requestHomeCommon(act.hasCouponUseCount())

        // 마감시간
        holder.binding.saleUpEndDateText.text = if (act.hasSaleUpEndDate()) act.mSaleUpEndDate else ""

        holder.binding.eventNameText.text = if (act.hasEventName()) act.getEventName() else ""

        holder.binding.discountPriceText.text = if (act.hasDiscountPrice()) act.getDiscountPrice() else ""

        holder.binding.productNameText.text = if (act.getDiscountRateFlag()) act.getProductName() else ""

        holder.binding.productIdText.text = if (act.hasProductId()) act.getProductId() else ""

        holder.binding.rewardPointsText.text =
            if (act.hasRewardPoints()) {
                // A null point value becomes an empty string, so format always receives a non-null
                // String.
                PointFormatter.format(act.mRewardPoints ?: "")
            } else {
                ""
            }

        holder.binding.eventName2Text.text = if (act.hasEventName2()) act.getEventName2() else ""

        holder.binding.couponUseCountText.text = if (act.hasCouponUseCount()) act.mCouponUseCount else ""

        // 표시된 항목들을 이어 붙여 접근성 설명을 만든다
        var overallDescription = ""
        // Pieces are appended in the same order as the visible fields, and only for fields whose
        // flag is set.
        if (act.hasSaleUpEndDate()) {
            overallDescription = "" + act.mSaleUpEndDate
        }
        val separator = ""
        if (act.hasEventName()) {
            overallDescription += separator + act.getEventName()
        }

        if (act.hasDiscountPrice()) {
            overallDescription += separator + act.getDiscountPrice()
        }

        // 제품할인율
        if (act.getDiscountRateFlag()) {
            // The discount piece wraps the product name in a prefixed resource string instead of
            // reusing the on-screen text.
            val discountPercentText =
                holder.context.getString(
                    R.string.coupon_acc_discount_percentage_prefix,
                    act.getProductName()
                )
            overallDescription += separator + discountPercentText
        }

        if (act.hasProductId()) {
            overallDescription += separator + act.getProductId()
        }

        if (act.hasRewardPoints()) {
            // Reuses the text formatted above, so this block must stay after the rewardPointsText
            // assignment.
            overallDescription += separator + holder.binding.rewardPointsText.text
        }

        if (act.hasEventName2()) {
            val eventNamePath =
                holder.context.getString(R.string.coupon_acc_party_plus_prefix, act.getEventName2())
            overallDescription += separator + eventNamePath
        }
        if (act.mFreeShippingBadge) {
            val freeShipping =
                holder.context.getString(R.string.coupon_free_shipping_badge)
            overallDescription += separator + freeShipping
        }

        // The coupon use count is joined last, after the free shipping badge text.
        holder.binding.bannerLayout.contentDescription =
            if (act.hasCouponUseCount()) overallDescription + separator + act.mCouponUseCount else overallDescription
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder46 {
        // attachToParent is false because RecyclerView attaches the row itself.
        val binding = BannerBinding10.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return CouponBannerViewHolder5(binding, parent.context) { onClickBannerItem(it) }
    }
}

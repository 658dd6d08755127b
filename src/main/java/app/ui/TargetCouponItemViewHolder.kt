/*
 * Binds a target-coupon item event to a list row's views and forwards the row's clicks. The event
 * property holds the row's data. The click listeners set up in init read it at click time, and
 * refresh copies its text, visibility flags, image and badge into the binding. When event is null,
 * both clicks do nothing and refresh returns before touching any view.
 */
package app.ui

import com.milevo.payapp.menu.targetcoupon.TargetCouponBadgeType
import com.milevo.payapp.model.home.targetcoupon.TargetCouponItemEvent

@Suppress("UNUSED_PARAMETER")
class TargetCouponItemViewHolder(
    val binding: TargetCouponItemBinding
) : SimpleItemViewHolder(binding.root) {
    var event: TargetCouponItemEvent? = null

    init {
        // The listeners read event when clicked, not when they are set, so they act on whichever
        // event is assigned at that moment.
        binding.itemClickArea.setOnClickListener {
            event?.let {
                it.openDetail(context,
                    binding.productImage,
                    binding.badgeImage,
                    true
                )
                it.changeBssInfo(binding.productName, context)
            }
        }
        binding.storeInfo.setOnClickListener {
            // Copying the mutable property to a local lets the null check smart-cast it.
            val event = event
            if (event != null) {
                // A missing store URL is passed on as an empty string.
                event.openShop(context, binding.storeInfo.storeUrl ?: "")
            }
        }
    }

    private fun refresh() {
        val event = event ?: return
        itemView.setContentDescription(event.contentDescription())

        // The notice request is sent only for an unchecked event with non-empty notice text, and
        // the event is flagged as checked before the request goes out.
        if (!event.isNoticeChecked()) {
            val noticeText = event.noticeText()
            if (!noticeText.isNullOrEmpty()) {
                event.markNoticeChecked(true)
                HomeRequests.requestFeatureList(context, RequestParams3(), event.noticeText(), NoOpListener())
            }
        }

        if (event.hasBannerImage()) {
            // The banner image is requested at a 58 by 58 size; without a banner, a fallback
            // drawable is shown instead.
            ImageLoader2.getInstance().loadImage(
                context,
                binding.productImage,
                ImageLoader2.buildSizedUrl(event.mBannerMainImgUrl, 58F, 58F)
            )
        } else {
            binding.productImage.setImageResource(PdsResources.drawable.pds_img_default_fallback_image)
        }

        binding.shopCategory.setVisible(event.isShopCategoryVisible)
        binding.benefitTitle1.setVisible(event.isBenefitTitleVisible)
        binding.benefitPrice1.setVisible(event.isBenefitPrice1Visible)
        binding.benefitPrice2.setVisible(event.isBenefitPrice2Visible)
        binding.featureTag.setVisible(event.isFeatureTagVisible)
        // These three badges start hidden; the product and party-plus badges still receive their
        // values further down.
        binding.productBadge.setVisible(false)
        binding.extraBadge.setVisible(false)
        binding.partyPlusBadge.setVisible(false)
        binding.mealTicketBadge.setVisible(event.mHasMealTicketBadge)

        // A null field leaves the view's current text in place instead of clearing it.
        event.mEventName?.let { binding.eventName.text = it }
        event.mShopCategory?.let { binding.shopCategory.text = it }
        event.mBenefitTitle1?.let { binding.benefitTitle1.text = it }
        event.mBenefitPrice1?.let { binding.benefitPrice1.text = it }
        event.mBenefitPrice2?.let { binding.benefitPrice2.text = it }

        event.mShopUrl?.let {
            binding.storeInfo.apply {
                storeUrl = it
                refreshVisibility()
            }
        }
        event.mDistanceStore?.let {
            binding.storeInfo.apply {
                storeDistance = it
                refreshVisibility()
            }
        }

        binding.productBadge.setProductBadgeType(event.mProductBadgeType)
        binding.partyPlusBadge.setPartyPlusValue(event.partyPlusValue())

        // A null badge code is passed as an empty string; any type other than the three below
        // hides the badge image.
        val badgeType = TargetCouponBadgeType.getBadgeTypeFromBadgeCodeStr(event.mBadge.orEmpty())
        when (badgeType) {
            TargetCouponBadgeType.NEW -> {
                binding.badgeImage.setVisible(true)
                binding.badgeImage.setImageResource(ResourceIds6.drawable.tp_badge_new)
            }
            TargetCouponBadgeType.HOT -> {
                binding.badgeImage.setVisible(true)
                binding.badgeImage.setImageResource(ResourceIds6.drawable.tp_badge_hot)
            }
            TargetCouponBadgeType.HOT_AND_NEW -> {
                binding.badgeImage.setVisible(true)
                binding.badgeImage.setImageResource(ResourceIds6.drawable.tp_badge_hot_and_new)
            }
            else -> {
                binding.badgeImage.setVisible(false)
            }
        }
    }
}

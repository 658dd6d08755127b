/*
 * Shows coupon collection banners in a RecyclerView and picks one of three holder layouts for each
 * item from the banner's collection type code. getItemViewType reads that code from banners.
 * onCreateViewHolder and onBindViewHolder both turn the code back into the enum and then into a
 * case index through CouponBannerSwitchMap, so the holder each bind case casts to matches the one
 * created for that case. Both real layouts fill text, images and accessibility descriptions from a
 * CouponCollectionBannerPersonalRelatedTab. The first bind of a tab that has a link type also
 * sends a coupon region request. The banners list is the only item state, and assigning it does
 * not notify the adapter.
 */
package app.ui

import app.AppResources5
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerBase
import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerBasic
import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerPersonalRelatedTab

/**
 * The click callbacks are handed to the holders as they are. Only the case 2 holder receives
 * onClickClipBoardItem.
 */
class CouponCollectionBannerAdapter2(
    private val context: Context,
    private val onClickBannerItem: (CouponCollectionBannerBase) -> Unit,
    private val onClickSchemeItem: (String) -> Unit,
    private val onClickClipBoardItem: (String) -> Unit
) : RecyclerView.Adapter<BannerViewHolderBase3>() {

    /**
     * Items that fall into cases 2 or 3 must really be CouponCollectionBannerPersonalRelatedTab
     * instances, or the casts in onBindViewHolder throw ClassCastException.
     */
    var banners: List<CouponCollectionBannerBasic> = emptyList()

    fun getBanners(): List<CouponCollectionBannerBasic> = banners

    /**
     * Returns the banner's own collectionBannerCode. If reading the type throws, the code of NONE
     * is returned instead, so that item falls back to an empty placeholder view rather than
     * failing the whole list.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == -1) {
            CouponCollectionType.COUPON_COLLECTION_BANNER.NONE.collectionBannerCode
        } else {
            val banner = this.banners[position]
            try {
                banner.collectionBannerType.collectionBannerCode
            } catch (e: Exception) {
                CouponCollectionType.COUPON_COLLECTION_BANNER.NONE.collectionBannerCode
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolderBase3 {
        // The lookup can yield null for an unknown code. The null becomes -1, which no case
        // matches, so the else branch builds an empty View.
        val bannerType = CouponCollectionType.COUPON_COLLECTION_BANNER.fromCollectionBannerCode(viewType)
        // The switch map is indexed by the enum ordinal and gives the case number. For example, a
        // type whose ordinal maps to 2 gets the party plus layout inflated below.
        return when (if (bannerType == null) -1 else CouponBannerSwitchMap.map[bannerType.ordinal]) {
            1 -> {
                // A bare View with no content, so the item takes no visible space of its own.
                val view = android.view.View(parent.context)
                BannerViewHolderBase3(view)
            }
            2 -> {
                // Inflated with attachToParent false because RecyclerView attaches item views
                // itself.
                CouponBannerViewHolder3(
                    CouponCollectionPartyPlusItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    parent.context,
                    onClickBannerItem,
                    onClickSchemeItem,
                    onClickClipBoardItem
                )
            }
            3 -> {
                // Note the callback order here: the scheme callback comes before the banner
                // callback, and there is no clipboard callback.
                CouponBannerHolder(
                    BannerBinding3.inflate(LayoutInflater.from(parent.context), parent, false),
                    parent.context,
                    onClickSchemeItem,
                    onClickBannerItem
                )
            }
            else -> {
                val view = android.view.View(parent.context)
                BannerViewHolderBase3(view)
            }
        }
    }

    override fun onBindViewHolder(holder: BannerViewHolderBase3, position: Int) {
        if (position == -1) return

        // The case is recomputed from the current banners list, not taken from
        // holder.itemViewType. The casts below rely on the list not changing type at this position
        // between create and bind.
        val bannerType = CouponCollectionType.COUPON_COLLECTION_BANNER.fromCollectionBannerCode(getItemViewType(position))
        when (if (bannerType == null) -1 else CouponBannerSwitchMap.map[bannerType.ordinal]) {
            1 -> {}
            2 -> {
                val item = banners[position] as CouponCollectionBannerPersonalRelatedTab
                val holderPartyPlus = holder as CouponBannerViewHolder3
                // The tab is stored on the holder and then read back, so all later steps work with
                // the object the holder keeps.
                holderPartyPlus.personalTab = item

                val tab = holderPartyPlus.personalTab
                if (tab != null) {
                    // The link request is sent only the first time the banner is bound
                    if (!tab.appearToScreen) {
                        if (!tab.linkType.isNullOrEmpty()) {
                            // The flag is set before the request and lives on the banner object,
                            // not the holder. Recycling a holder does not resend the request, but
                            // a new banner object starts unflagged.
                            tab.appearToScreen = true
                            if (tab.linkType != null) {
                                HomeRequests.requestCouponRegion(
                                    holderPartyPlus.context,
                                    RequestParams3(),
                                    tab.linkType!!,
                                    holderPartyPlus.requestTag
                                )
                            }
                        }
                    }

                    // 0 and 8 are View.VISIBLE and View.GONE.
                    holderPartyPlus.binding.benefitImage.visibility = if (tab.isBenefitTitle1Flag) 0 else 8

                    if (tab.isBenefitTitle1Flag) {
                        // benefitPrice1 is used as the image address, sized 33 by 18 through
                        // buildSizedUrl. It throws if the flag is set while the field is null.
                        ImageLoader2.getInstance().loadImage(
                            holderPartyPlus.context,
                            holderPartyPlus.binding.benefitImage,
                            ImageLoader2.buildSizedUrl(tab.benefitPrice1!!, 33f, 18f)
                        )
                    }

                    if (tab.isRankingItem) {
                        // The same bannerImage view is loaded from backgroundColor at 52 by 52.
                        ImageLoader2.getInstance().loadImage(
                            holderPartyPlus.context,
                            holderPartyPlus.binding.bannerImage,
                            ImageLoader2.buildSizedUrl(tab.backgroundColor!!, 52f, 52f)
                        )
                    }

                    // The badge is shown or hidden on every bind, so a recycled holder never keeps
                    // a stale badge.
                    if (tab.hasBenefitTitle1Flag()) {
                        holderPartyPlus.binding.saleUpBadgeImage.setImageResource(tab.saleUpBadgeType.saleUpBadgeRes)
                        holderPartyPlus.binding.saleUpBadgeImage.visibility = 0
                    } else {
                        holderPartyPlus.binding.saleUpBadgeImage.visibility = 8
                    }

                    holderPartyPlus.binding.eventNameText.text = tab.eventName

                    // A null end date becomes an empty string so text from a previous item is
                    // cleared.
                    holderPartyPlus.binding.salesUpEndDateText.text = tab.mSalesUpEndDate ?: ""

                    // With party plus data the layout is shown with its image and label. Without
                    // it the layout is hidden. A null imageUrl is passed on as an empty string.
                    tab.mPartyPlus?.let { partyPlus ->
                        holderPartyPlus.binding.partyPlusLayout.visibility = 0
                        ImageLoader2.getInstance().loadImage(
                            holderPartyPlus.context,
                            holderPartyPlus.binding.partyPlusImage,
                            ImageLoader2.buildSizedUrl(partyPlus.imageUrl ?: "", 18f, 18f)
                        )
                        holderPartyPlus.binding.partyPlusLabelText.text = partyPlus.label
                        holderPartyPlus.binding.partyPlusLayout.contentDescription = partyPlus.label
                    } ?: run {
                        holderPartyPlus.binding.partyPlusLayout.visibility = 8
                    }

                    if (tab.isClickRewardEarnable) {
                        // Title, subtitle and button label are written only when their flags hold;
                        // otherwise the views keep whatever they showed before.
                        holderPartyPlus.binding.titleText.text = tab.merchantName!!.noBreak
                    }

                    if (tab.hasClickReward()) {
                        holderPartyPlus.binding.subtitleText.text = tab.partyplusBadge!!.noBreak
                    }

                    if (tab.hasPartyPlus()) {
                        holderPartyPlus.binding.buttonText.text = tab.mButtonLabel!!
                    }

                    if (tab.hasSalesUpEndDate()) {
                        // Color.parseColor throws IllegalArgumentException on an unparsable
                        // string, and a null color throws at the !!.
                        ViewCompat.setBackground(
                            holderPartyPlus.binding.buttonText as android.view.View,
                            DrawableTinter.getTintedDrawable(
                                holderPartyPlus.context,
                                AppResources3.drawable.pds_shape_rounded_rect_xsmall,
                                Color.parseColor(tab.mButtonBackgroundColor!!)
                            )
                        )
                    }

                    holderPartyPlus.binding.eventLayout.contentDescription =
                        "${tab.eventName}" + "" + tab.mSalesUpEndDate
                    // Built from the text views after they were filled above, so it must stay
                    // after those assignments.
                    holderPartyPlus.binding.textLayout.contentDescription =
                        "${holderPartyPlus.binding.titleText.text}" + "" + holderPartyPlus.binding.subtitleText.text
                }
            }
            3 -> {
                // Same flow as case 2 but for the larger banner layout.
                val item = banners[position] as CouponCollectionBannerPersonalRelatedTab
                val holderBanner = holder as CouponBannerHolder
                holderBanner.personalTab = item

                val tab = holderBanner.personalTab
                if (tab != null) {
                    // The link request is sent only the first time the banner is bound
                    if (!tab.appearToScreen) {
                        if (!tab.linkType.isNullOrEmpty()) {
                            tab.appearToScreen = true
                            if (tab.linkType != null) {
                                HomeRequests.requestCouponRegion(
                                    holderBanner.context,
                                    RequestParams3(),
                                    tab.linkType!!,
                                    holderBanner.requestTag
                                )
                            }
                        }
                    }

                    // The image is loaded at 124 by 56. Non-ranking items get the default fallback
                    // drawable, so the view is always reset.
                    if (tab.isRankingItem) {
                        ImageLoader2.getInstance().loadImage(
                            holderBanner.context,
                            holderBanner.binding.bannerImage,
                            ImageLoader2.buildSizedUrl(tab.backgroundColor!!, 124f, 56f)
                        )
                    } else {
                        holderBanner.binding.bannerImage.setImageResource(AppResources3.drawable.pds_img_default_fallback_image)
                    }

                    // Visibility and text are set together, so a hidden title never shows stale
                    // text.
                    holderBanner.binding.titleText.visibility = if (tab.isClickRewardEarnable) 0 else 8
                    if (tab.isClickRewardEarnable) {
                        holderBanner.binding.titleText.text = tab.merchantName!!.noBreak
                    }

                    holderBanner.binding.subtitleText.visibility = if (!tab.hasClickReward()) 8 else 0
                    if (tab.hasClickReward()) {
                        holderBanner.binding.subtitleText.text = tab.partyplusBadge!!.noBreak
                    }

                    // Without party plus data, the button falls back to the coupon detail label
                    // from string resources.
                    if (tab.hasPartyPlus()) {
                        holderBanner.binding.buttonText.text = tab.mButtonLabel!!
                    } else {
                        holderBanner.binding.buttonText.text = holderBanner.context.getString(AppResources5.string.coupon_detail_view_button_label)
                    }

                    if (tab.hasSalesUpEndDate()) {
                        // Here the tint goes on buttonLayout, whereas case 2 tints buttonText
                        // itself.
                        ViewCompat.setBackground(
                            holderBanner.binding.buttonLayout as android.view.View,
                            DrawableTinter.getTintedDrawable(
                                holderBanner.context,
                                AppResources3.drawable.pds_shape_rounded_rect_xsmall,
                                Color.parseColor(tab.mButtonBackgroundColor!!)
                            )
                        )
                    }

                    // The merchant name and badge are joined with no separator.
                    val contentDesc = tab.merchantName + "" + tab.partyplusBadge
                    holderBanner.binding.textLayout.contentDescription = contentDesc
                    holderBanner.binding.buttonLayout.contentDescription = tab.mButtonLabel
                }
            }
            else -> {}
        }
    }

    /**
     * One row per banner, with no extra header or footer rows.
     */
    override fun getItemCount(): Int = banners.size

    companion object {
        const val tag: String = ""
    }
}

/*
 * Binds a basic coupon collection banner to the row's views and sends row clicks through a
 * listener created once at construction. Assigning the banner property stores it and requests the
 * feature list once for a banner that has a link type and has not yet appeared. It then loads a 60
 * by 60 sized image for ranking items or a fixed drawable for the rest. It sets the visibility and
 * text of the title, price and badge views from the banner's flags, and builds an accessibility
 * description from the same flags.
 */
package app.ui

import com.milevo.payapp.R
import android.content.Context
import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerBase
import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerBasic
import java.lang.reflect.InvocationTargetException

class CouponBannerHolder3(
    val binding: BannerBinding8,
    val context: Context,
    val onBannerClick: (CouponCollectionBannerBase) -> Unit
) : BannerViewHolderBase3(binding.root) {

    /**
     * Backing field for banner; null until a banner is first assigned.
     */
    private var currentBanner: CouponCollectionBannerBasic? = null

    var banner: CouponCollectionBannerBasic?
        get() = currentBanner
        set(value) {
            currentBanner = value
            // Assigning null only clears the stored banner; the views keep whatever the previous
            // banner set.
            value?.let { basic ->
                if (!basic.isAppearToScreen && !basic.linkType.isNullOrEmpty()) {
                    // The flag is set before the request, so binding the same banner object again
                    // skips the request; a null or empty linkType never triggers it.
                    basic.isAppearToScreen = true

                    HomeRequests.requestFeatureList(
                        context,
                        RequestParams3(),
                        basic.linkType,
                        itemState
                    )
                }

                // mBannerMainImgUrl is asserted non-null, so a ranking item without an image URL
                // throws NullPointerException here.
                if (basic.isRankingItem) {
                    ImageLoader2.getInstance().loadImage(
                        context,
                        binding.bannerImage,
                        ImageLoader2.buildSizedUrl(
                            basic.mBannerMainImgUrl!!,
                            60.0f,
                            60.0f
                        )
                    )
                } else {
                    binding.bannerImage.setImageResource(R.drawable.half_circle_background_solid_white)
                }

                ViewVisibility.setVisible(binding.title1, basic.isClickRewardEarnable)
                ViewVisibility.setVisible(binding.title2, basic.hasClickReward())
                // The row is visible exactly when at least one of its two price views is, so it
                // never shows with both children hidden.
                ViewVisibility.setVisible(
                    binding.priceRow, basic.hasPartyplusBadge() || basic.hasBenefitTitle1()
                )
                ViewVisibility.setVisible(binding.price1, basic.hasPartyplusBadge())
                ViewVisibility.setVisible(binding.price2, basic.hasBenefitTitle1())
                ViewVisibility.setVisible(binding.badge, basic.isBadgeVisible())
                ViewVisibility.setVisible(binding.discountBadge, false)

                // Hidden text views are also cleared, so a reused row holds no text from the
                // banner it showed before.
                binding.title1.text = if (basic.isClickRewardEarnable) {
                    basic.mBenefitTitle1
                } else {
                    ""
                }

                binding.title2.text = if (basic.hasClickReward()) {
                    basic.mBenefitTitle2
                } else {
                    ""
                }

                binding.price1.text = if (basic.hasPartyplusBadge()) {
                    basic.mBenefitPrice1
                } else {
                    ""
                }

                binding.price2.text = if (basic.hasBenefitTitle1()) {
                    basic.mBenefitPrice2
                } else {
                    ""
                }

                // This call, not the earlier hide, decides the discount badge's final visibility:
                // it shows only for the discount-code badge type.
                ViewVisibility.setVisible(
                    binding.discountBadge,
                    basic.productBadgeType == CouponCollectionType.COUPON_LIST_PROPERTY_BADGE_TYPE.DISCOUNT_CODE
                )

                // Accessibility text made of the visible banner parts
                val description = buildString {
                    // Parts are appended under the same conditions and in the same order as the
                    // views shown above, so the spoken text matches the visible one.
                    if (basic.isClickRewardEarnable) {
                        append(basic.mBenefitTitle1 ?: "")
                    }

                    val splitter = ""
                    basic.let {
                        if (it.hasClickReward()) {
                            append(splitter).append(it.mBenefitTitle2)
                        }

                        if (it.hasPartyplusBadge()) {
                            append(splitter).append(it.mBenefitPrice1)
                        }

                        if (it.hasBenefitTitle1()) {
                            append("").append(it.mBenefitPrice2)
                        }

                        // For discount-code banners, the coupon_discount_code string resource is
                        // fetched by reflection and appended last.
                        if (it.productBadgeType == CouponCollectionType.COUPON_LIST_PROPERTY_BADGE_TYPE.DISCOUNT_CODE) {
                            val resId =
                                R.string.coupon_discount_code
                            val getString = Class.forName("").getMethod(
                                "", Integer.TYPE
                            )
                            val text = try {
                                getString.isAccessible = true
                                getString.invoke(
                                    context,
                                    resId
                                )
                            } catch (e: InvocationTargetException) {
                                // Rethrows the exception raised inside the invoked method instead
                                // of the reflection wrapper.
                                throw e.cause!!
                            }
                            append(splitter).append(text as String)
                        }
                    }
                }
                binding.container.contentDescription = description
            }
        }

    /**
     * The listener gets the holder itself, not a banner, so rebinding to another banner needs no
     * new listener.
     */
    init {
        binding.container.setOnClickListener(CouponBannerClickListener6(this))
    }

    companion object {
        const val TEXT = ""
    }
}

/*
 * Binds an integrated-search coupon ad banner to the basic banner item views. Assigning the banner
 * property does all the work. It may report the banner's appearance with a feature-list request,
 * then loads the image and fills and toggles the benefit texts and badges. Last, it builds an
 * accessibility description that joins the banner's name with its benefit values and an optional
 * party-plus phrase. The separator and the formatting call are both decoded at run time, and the
 * constructor attaches a click listener that receives this holder.
 */
package app.ui

import com.milevo.payapp.R
import android.content.Context
import com.milevo.payapp.menu.main.v5.services.coupon.widgets.PaycoMainCouponListItemPartyPlusBadgeView
import com.milevo.payapp.menu.main.v5.services.integratedsearch.collections.banners.IntegratedSearchCollectionCouponAdBanner
import java.lang.reflect.InvocationTargetException

/**
 * binding.rootLayout becomes the item view handed to ItemViewHolder29.
 */
class CouponBannerViewHolder4(val binding: ItemBannerBasicBinding, val appContext: Context, val onBannerClick: (IntegratedSearchCollectionCouponAdBanner) -> Unit) : ItemViewHolder29(binding.rootLayout) {
    /**
     * Setting null only hides the overlay; every other view keeps whatever the previous banner put
     * there.
     */
    var banner: IntegratedSearchCollectionCouponAdBanner? = null
        set(banner) {
            field = banner
            ViewVisibility.setVisible(this.binding.overlayView, false)
            // The field is read back into a local so the null check below holds for the rest of
            // the setter.
            val banner: IntegratedSearchCollectionCouponAdBanner? = this.banner
            if (banner != null) {
                // Pay-bridge banners, and banners with a null or empty event id, send no request;
                // otherwise every assignment marks the banner as shown and sends a feature-list
                // request with the event id.
                if (!banner.isPayBridgeEvent()) {
                    val eventId: CharSequence? = banner.getEventId()
                    if (eventId != null && eventId.length != 0) {
                        banner.setAppearToScreen(true)
                        HomeRequests.requestFeatureList(appContext, RequestParams3(), banner.getEventId(), requestTag)
                    }
                }
                // Without a main image the design-system fallback drawable is shown instead of
                // loading a URL.
                if (banner.hasBannerMainImage()) {
                    ImageLoader2.getInstance().loadImage(appContext, this.binding.bannerImage, banner.getBannerMainImageUrl())
                } else {
                    this.binding.bannerImage.setImageResource(DesignR.drawable.pds_img_default_fallback_image)
                }
                this.binding.benefitSummaryText.setText(banner.getBenefitSummary())
                ViewVisibility.setVisible(this.binding.benefitPrice2Text, banner.hasBenefitPrice2())
                ViewVisibility.setVisible(this.binding.benefitTitle1Text, banner.hasBenefitTitle1())
                // The group is shown when either price 1 or title 2 is present, so a banner with
                // price 1 alone still shows it.
                ViewVisibility.setVisible(this.binding.benefitGroup, banner.hasBenefitPrice1() || banner.hasBenefitTitle2())
                ViewVisibility.setVisible(this.binding.benefitPrice1Text, banner.hasBenefitPrice1())
                ViewVisibility.setVisible(this.binding.benefitTitle2Text, banner.hasBenefitTitle2())
                ViewVisibility.setVisible(this.binding.benefitAvailableView, banner.isBenefitAvailable())
                // These four start hidden; the distance text is shown again below when the banner
                // has any badge.
                ViewVisibility.setVisible(this.binding.distanceText, false)
                ViewVisibility.setVisible(this.binding.productBadge, false)
                ViewVisibility.setVisible(this.binding.extraBadge, false)
                ViewVisibility.setVisible(this.binding.partyPlusBadge, false)
                // Each text gets its value only when its has-check passes and an empty string
                // otherwise; the first two values go through StringUtils2.formatPrice.
                this.binding.benefitPrice2Text.setText(if (banner.hasBenefitPrice2()) StringUtils2.formatPrice(banner.getBenefitPrice2()) else "")
                this.binding.benefitTitle1Text.setText(if (banner.hasBenefitTitle1()) StringUtils2.formatPrice(banner.getBenefitPrice1()) else "")
                this.binding.benefitPrice1Text.setText(if (banner.hasBenefitPrice1()) banner.getBenefitTitle1() else "")
                this.binding.benefitTitle2Text.setText(if (banner.hasBenefitTitle2()) banner.getBenefitTitle2() else "")
                if (banner.hasAnyBadge()) {
                    ViewVisibility.setVisible(this.binding.distanceText, true)
                    this.binding.distanceText.setText(banner.mDistanceStore)
                } else {
                    ViewVisibility.setVisible(this.binding.distanceText, false)
                }
                this.binding.productBadge.setProductBadgeType(banner.mProductBadgeType)
                val paycoMainCouponListItemPartyPlusBadgeView: PaycoMainCouponListItemPartyPlusBadgeView = this.binding.partyPlusBadge
                val partyplusBadge: CharSequence? = banner.mPartyplusBadge
                // A null or empty party-plus badge is passed on as an empty string.
                paycoMainCouponListItemPartyPlusBadgeView.setPartyPlusValue(if (partyplusBadge == null || partyplusBadge.length == 0) "" else banner.mPartyplusBadge!!)
                // The description starts from the event name for NATIVE banners, the merchant name
                // for AROUND_ME ones, and an empty string for any other kind or a missing name.
                var description: String = when (banner.getCollectionBanner()) {
                    BannerKind.COLLECTION_BANNER.NATIVE -> banner.mEventName ?: ""
                    BannerKind.COLLECTION_BANNER.AROUND_ME -> banner.mMerchantName ?: ""
                    else -> ""
                }
                // Separator placed between the parts of the content description, decoded at run time
                val separatorFirst = (MaskSource.value() xor 0xffff8082.toInt()).toShort()
                // Each source character is turned into a code, offset by both keys and its index,
                // and turned back, so the separator has one character per source character.
                val separatorSecond = (MaskSource.value() xor 0xffffed5f.toInt()).toShort()
                val separatorCodes = IntArray("".length)
                val separatorCursor = CharCursor("")
                var separatorLength = 0
                while (separatorCursor.hasNext()) {
                    val ch = separatorCursor.nextChar()
                    val codec = CharCodec.forChar(ch)
                    val code = codec.toCode(ch)
                    separatorCodes[separatorLength] = codec.fromCode(separatorFirst + separatorLength + code + separatorSecond)
                    separatorLength++
                }
                val separator = String(separatorCodes, 0, separatorLength)
                // Benefit values are appended in a fixed order, each after a separator; a NATIVE
                // banner with only benefit price 2 gives event name, separator, price 2.
                if (banner.hasBenefitPrice2()) {
                    description = description + separator + banner.getBenefitPrice2()
                }
                if (banner.hasBenefitTitle1()) {
                    description = description + separator + banner.getBenefitPrice1()
                }
                if (banner.hasBenefitPrice1()) {
                    description = description + separator + banner.getBenefitTitle1()
                }
                if (banner.hasBenefitTitle2()) {
                    description = description + separator + banner.getBenefitTitle2()
                }
                // With a party-plus badge, the prefix resource id and the badge are passed to a
                // method found by reflection and invoked on the context, and its result is
                // appended last.
                if (banner.hasPartyplusBadge()) {
                    val context: Context = appContext
                    val prefixResId: Int = R.string.coupon_acc_party_plus_prefix
                    val formatArgs = arrayOf<Any?>(banner.mPartyplusBadge)
                    // The formatting method is looked up by reflection on a class name decoded at run time
                    val classKey = (KeySource.value() xor 0xffff8918.toInt()).toShort()
                    val classCodes = IntArray("".length)
                    val classCursor = CharCursor("")
                    var classLength = 0
                    while (classCursor.hasNext()) {
                        val ch = classCursor.nextChar()
                        val codec = CharCodec.forChar(ch)
                        val code = codec.toCode(ch)
                        // Key values are taken cyclically by index; with four table values, index
                        // 5 uses the second one.
                        val key = KeyTable.values[classLength % KeyTable.values.size]
                        classCodes[classLength] = codec.fromCode(code - ((classKey + classLength) xor key.toInt()))
                        classLength++
                    }
                    val targetClass = Class.forName(String(classCodes, 0, classLength))
                    val parameterTypes = arrayOf<Class<*>>(Int::class.java, Array<Any>::class.java)
                    val arguments = arrayOf<Any?>(prefixResId, formatArgs)
                    val methodSeed = OffsetSource.value()
                    // The lookup asks for an Int and an object array, matching the prefix id and
                    // format arguments built above; the method name is decoded from two
                    // OffsetSource values.
                    val method = targetClass.getMethod(StringDecoderJ.decode("", (methodSeed xor 0x30e0.inv()).toShort(), (OffsetSource.value() xor 0xffffb25d.toInt()).toShort()), *parameterTypes)
                    val formatted: Any? = try {
                        method.isAccessible = true
                        method.invoke(context, *arguments)
                    } catch (e: InvocationTargetException) {
                        // Reflection wraps anything the method throws; rethrowing the cause lets
                        // callers see the original exception type.
                        throw e.cause!!
                    }
                    // A null result would be appended as the text null by string concatenation.
                    description = description + separator + (formatted as String?)
                }
                // The assembled text becomes the banner layout's content description, which
                // accessibility services read.
                this.binding.bannerLayout.setContentDescription(description)
            }
        }

    init {
        // The listener is attached once, at construction, and receives the holder itself rather
        // than a banner.
        binding.bannerLayout.setOnClickListener(CouponBannerClickListener9(this))
    }

    companion object {
        /**
         * Decoded once when the class loads, from two values of SeedSource.
         */
        @JvmField
        val NAME: String = ConstantDecoder.decode("", (SeedSource.value() xor 0x7f50).toShort(), (SeedSource.value() xor 0x3d56).toShort())
    }
}

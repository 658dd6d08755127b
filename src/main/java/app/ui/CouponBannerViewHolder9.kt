/*
 * Binds one coupon collection banner into a list row and keeps its click and accessibility state
 * in step with the data. Rebinding sends a feature-list request through CouponWorker the first
 * time a banner with a link type is shown. It also loads the main image for ranking items, or
 * hides the image for other items, and writes the row's rank number. The bound banner's fields are
 * then joined into a spoken content description. Clicks go to CouponBannerClickListener, which
 * holds this holder and can reach the current banner through getBanner.
 */
package app.ui

import app.AppResources5
import android.content.Context
import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerBase
import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerBasic
import java.lang.reflect.InvocationTargetException

class CouponBannerViewHolder9(
    val binding: AdBannerBinding,
    val context: Context,
    val onBannerClick: (CouponCollectionBannerBase) -> Unit
) : BannerViewHolderBase(binding.rootLayout) {

    /**
     * Stays null until a banner is assigned; refreshBanner returns at once while it is null.
     */
    private var banner: CouponCollectionBannerBasic? = null

    init {
        // Set once per holder; the listener is given the holder rather than a banner, so it is not
        // tied to the banner present at construction.
        binding.bannerLayout.setOnClickListener(CouponBannerClickListener(this))
    }

    private fun refreshBanner() {
        (banner ?: return).apply {
            // The flag is set on the banner before the request, so rebinding the same banner
            // object sends the request at most once; banners with a null or empty linkType never
            // send it and stay unflagged.
            if (!isAppearToScreen && !linkType.isNullOrEmpty()) {
                isAppearToScreen = true
                CouponWorker.requestFeatureList(context, RequestParams3(), linkType, pageCode)
            }

            with(binding) {
                if (isRankingItem) {
                    ImageLoader2.getInstance().loadDrawableWithListener(
                        context,
                        bannerImage,
                        mBannerMainImgUrl,
                        ImageLoadCallback(this@CouponBannerViewHolder9)
                    )
                } else {
                    ViewVisibility.setVisible(bannerImage, false)
                }

                ViewVisibility.setVisible(rankText, isClickable)
                // adapterPosition is zero-based, so the row at position 2 shows "3".
                rankText.text =
                    (adapterPosition + 1).toString()

                val separator = IntMath.decode(
                    "",
                    (MaskSeed.value() xor 29027).toShort(),
                    (MaskSeed.value() xor 23687).toShort()
                )

                // Read by accessibility services. Order is the optional rank, then the name, then
                // each enabled extra, each part after the first preceded by separator. A clickable
                // row at absolute position 0 named "Cafe" with no extras gives "1" + separator +
                // "Cafe".
                bannerLayout.contentDescription = buildString {
                    if (isClickable) {
                        append((absoluteAdapterPosition + 1).toString() + separator)
                    }

                    // The event name wins over the merchant name; if both are null nothing is
                    // added here.
                    append(eventName ?: mMerchantName ?: "")
                    if (isClickRewardEarnable) {
                        append(separator + mBenefitTitle1)
                    }

                    if (hasClickReward) {
                        append(separator + mBenefitTitle2)
                    }

                    if (hasPartyplusBadge) {
                        append(separator + mBenefitPrice1)
                    }

                    if (hasBenefitTitle1) {
                        append(separator + mBenefitPrice2)
                    }

                    if (hasBadgeImageFlag) {
                        // The party plus prefix string resource is formatted with the badge text
                        // as its only argument.
                        val resId = AppResources5.string.coupon_acc_party_plus_prefix
                        val formatArgs = arrayOf<Any?>(mPartyplusBadge)
                        // The formatting method is looked up and invoked by reflection
                        val ownerKey = (ShiftSeed.value() xor 0xffffa481.toInt()).toShort()
                        val enc = IntArray("".length)
                        val dec = StringCursor("")
                        var idx = 0
                        while (dec.hasNext()) {
                            val ch = dec.next()
                            val strategy = ShiftStrategy.forCode(ch)
                            enc[idx] = strategy.transform(strategy.measure(ch) - (ownerKey.toInt() xor idx))
                            idx++
                        }
                        val owner = Class.forName(String(enc, 0, idx))
                        val methodKey1 = (MaskSeed.value() xor 360).toShort()
                        val methodKey2 = (MaskSeed.value() xor 16707).toShort()
                        val method = owner.getMethod(
                            StringTable.decode("", methodKey1, methodKey2),
                            Int::class.javaPrimitiveType,
                            Array<Any>::class.java
                        )
                        val formatted = try {
                            method.isAccessible = true
                            method.invoke(context, resId, formatArgs)
                        } catch (e: InvocationTargetException) {
                            // Rethrows the exception raised inside the formatting call itself
                            // rather than the reflection wrapper.
                            throw e.cause!!
                        }
                        // Fails with ClassCastException if the call returns anything other than a
                        // String.
                        append(separator + (formatted as String))
                    }
                }
            }
        }
    }

    fun getBanner(): CouponCollectionBannerBasic? {
        return banner
    }

    companion object {
        /**
         * Computed once, when the companion object is first used.
         */
        val TAG: String = StringPool.decode("", (SaltSeed.value() xor -16177).toShort())
    }
}

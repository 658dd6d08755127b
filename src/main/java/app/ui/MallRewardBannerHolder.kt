package app.ui

import com.milevo.payapp.R
import android.content.Context
import android.text.TextUtils
import com.milevo.payapp.menu.main.v5.services.integratedsearch.collections.banners.IntegratedSearchCollectionMallRewardBanner

/**
 * Holds one mall reward banner and binds its fields into the BannerBinding views; a click on the
 * banner layout is handled by BannerClickListener14, which receives this holder.
 */
class MallRewardBannerHolder(
    @JvmField val binding: BannerBinding,
    @JvmField val context: Context,
    @JvmField val onBannerClick: Function1<IntegratedSearchCollectionMallRewardBanner, Unit>
) : ItemViewHolder29(binding.root) {
    /**
     * Mutable and nullable, so the binding branch in handle does nothing while it is null.
     */
    @JvmField
    var banner: IntegratedSearchCollectionMallRewardBanner? = null

    init {
        // The listener is attached once, in init, and stays in place whichever banner is bound
        // later.
        binding.bannerLayout.setOnClickListener(BannerClickListener14(this))
    }

    /**
     * The value comes from handle with a fixed code and is cast, so it is null whenever the branch
     * reached returns null.
     */
    val bannerBean: IntegratedSearchCollectionMallRewardBanner?
        get() = handle(727844) as IntegratedSearchCollectionMallRewardBanner?

    companion object {
        const val defaultText = ""
    }

    private fun refresh() {
        handle(921927)
    }

    /**
     * External calls are forwarded with their arguments into handle, so they go through the same
     * branch selection as the internal calls.
     */
    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return handle(i, *os)
    }

    // Index 44 returns the banner, index 47 binds it to the views; any other index goes to the base class.
    private fun handle(i: Int, vararg os: Any?): Any? {
        // The branch depends on the remainder of i modulo a divisor XORed with
        // MersenneRandom.nextInt(), so the branch a given code reaches follows that generator's
        // output.
        val index = i % (0x586c8949 xor MersenneRandom.nextInt())
        when (index) {
            44 -> {
                return this.banner
            }

            47 -> {
                banner?.let {
                    // The flag is set before the request starts, so binding the same banner object
                    // again does not request the feed twice. An empty key skips the request and
                    // leaves the flag false.
                    if (!banner!!.isAdFeedRequested) {
                        if (!TextUtils.isEmpty(banner!!.adFeedKey)) {
                            banner!!.isAdFeedRequested = true
                            run {
                                HomeRequests.requestFeatureList(
                                    context,
                                    RequestParams3(),
                                    banner!!.adFeedKey,
                                    presenter
                                )
                            }
                        }
                    }
                    // The image either preloads asynchronously through a listener that holds this
                    // holder and the banner, or the fallback drawable is set right away.
                    if (banner!!.shouldShowMallRewardBannerImage()) {
                        ImageLoader2.getInstance().preloadBitmap(
                            context,
                            banner!!.imageUrl,
                            BannerImageLoadListener(this, banner!!)
                        )
                    } else {
                        binding.bannerImage.setImageResource(PdsResources.drawable.pds_img_default_fallback_image)
                    }
                    binding.benefitTitle1Text.text = banner!!.mBenefitTitle1
                    binding.benefitTitle2Text.text = banner!!.mBenefitTitle2
                    ViewVisibility.setVisible(
                        binding.discountRatePrefixText,
                        !TextUtils.isEmpty(banner!!.mDiscountRatePrefix)
                    )
                    // When the prefix is empty, only the visibility is cleared, so the text from a
                    // previously bound banner stays in the hidden view.
                    if (!TextUtils.isEmpty(banner!!.mDiscountRatePrefix)) {
                        binding.discountRatePrefixText.text = banner!!.mDiscountRatePrefix
                    }
                    binding.benefitPrice1Text.text = banner!!.mBenefitPrice1
                    val separator = ""
                    // A null title becomes empty here. The max-prefix string is added only when a
                    // discount prefix exists, and the saving-unit string is formatted with
                    // mBenefitPrice1.
                    binding.bannerLayout.contentDescription =
                        (banner!!.title ?: "") + separator + banner!!.mBenefitTitle2 + if (!TextUtils.isEmpty(
                                banner!!.mDiscountRatePrefix
                            )
                        ) {
                            separator + context.getString(
                                R.string.coupon_search_acc_prefix_max
                            )
                        } else {
                            ""
                        } + "" + context.getString(R.string.coupon_search_acc_saving_unit, banner!!.mBenefitPrice1)
                }
            }

            else -> return super.dispatch(index, *os)
        }
        // Branch 44 returns early, while branch 47 falls through to this line and always yields
        // null.
        return null
    }
}

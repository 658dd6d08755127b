/*
 * View holder for a small coupon collection banner. Clicks on its click area go through a listener
 * that receives this holder. The banner data sits in the mutable bannerImage, which stays null
 * until it is assigned.
 */
package app.ui

import android.content.Context
import android.widget.ImageView
import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerBase
import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerImageSmall

class CouponBannerHolder2(
    kr: BannerHolderView,
    val context: Context,
    val onBannerClick: (CouponCollectionBannerBase) -> Unit
) : MinCollectCardHolder8(kr.root) {

    private val binding = kr

    private val imageView: ImageView = binding.image

    var bannerImage: CouponCollectionBannerImageSmall? = null

    companion object {
        /**
         * The key is the cached seed xor -14626, truncated to Short, the same as (seed or c) and
         * (seed.inv() or c.inv()).
         */
        private val TAG = LabelDecoder.decode(
            "",
            run {
                val seed = TagSeedSource.getCachedInt()
                ((seed or -14626) and (seed.inv() or (-14626).inv())).toShort()
            }
        )
    }

    init {
        // 배너 클릭 이벤트 핸들러
        binding.clickArea.setOnClickListener(BannerClickListener15(this))
    }

    val viewHelper: ViewCallback = CallbackHandler2()

    /**
     * Returns the same value as the property's own getter, null if no banner is set.
     */
    fun getBannerImage(): CouponCollectionBannerImageSmall? {
        return bannerImage
    }
}

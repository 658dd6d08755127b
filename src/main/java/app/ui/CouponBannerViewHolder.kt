/*
 * Holds one coupon banner row and keeps the banner it shows. A click on the binding's banner
 * layout goes to a listener that is given this holder.
 */
package app.ui

import android.content.Context
import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerBasic

class CouponBannerViewHolder(val binding: ItemClickRewardBannerBinding, val context: Context, val onBannerClick: (CouponCollectionBannerBasic) -> Unit) : BannerViewHolderBase3(binding.root) {
    /**
     * Starts as null, so any reader must handle a holder with no banner yet.
     */
    var banner: CouponCollectionBannerBasic? = null

    init {
        // Registered once at construction, so every rebind of this holder reuses the same
        // listener.
        binding.bannerLayout.setOnClickListener(BannerClickListener2(this))
    }

    companion object {
        @JvmField
        val TEXT: String = StringDecoder.decode("", (CipherKey.value() xor 0xffff8ae9.toInt()).toShort())
        const val BANNER_LIMIT = 8
    }
}

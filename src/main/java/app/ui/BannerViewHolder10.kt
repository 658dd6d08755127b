/*
 * Holds one coupon collection banner row: the click listener set up in init forwards whichever
 * banner was last assigned to the supplied callback, and basicBanner exposes that same field
 * read-only.
 */
package app.ui

import android.content.Context
import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerBase
import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerBasic

class BannerViewHolder10(
    private val binding: BannerBinding7,
    val context: Context,
    val onBannerClick: (CouponCollectionBannerBase) -> Unit
) : ItemViewHolder46(binding.root) {
    companion object {
        @JvmField
        val CONSTANT_TEXT: String = PayloadCodec.decodeString(
        "",
        (KeyTable.getIntValue() xor 0x73ea).toShort()
    )
    }

    // Assigned from outside before the holder is clicked
    @JvmField
    var banner: CouponCollectionBannerBasic? = null

    init {
        // Taps before a banner is assigned do nothing, because a null banner skips the callback.
        binding.button.setOnClickListener{
            banner?.let {
                onBannerClick(it)
            }
        }
        binding.container.clipToOutline = true
    }

    val basicBanner : CouponCollectionBannerBasic?
        get() = banner

}

/*
 * Binds a coupon collection banner row, taking the image view and click area from its binding and
 * holding the banner click callback.
 */
package app.ui

import android.content.Context
import android.widget.ImageView

import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerBase
import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerTopBanner

class CouponBannerViewHolder7(
    private val binding: CouponBannerBinding,
    private val context: Context,
    private val onBannerClick: (CouponCollectionBannerBase) -> Unit
) : ItemViewHolder58(binding.root) {

    private val imageView: ImageView = binding.bannerImage
    private val helper = FileEventHandler()

    /**
     * Null until assigned from outside, since nothing in this class sets it.
     */
    var topBanner: CouponCollectionBannerTopBanner? = null

    init {
        // The listener is given the holder itself and is attached once, at construction.
        binding.clickArea.setOnClickListener(CouponBannerClickListener3(this))
    }

    companion object {
        /**
         * Computed once, when the companion object is first initialized.
         */
        val LABEL: String = ByteUtils4.decodeText("", (KeyTable.getIntValue() xor 0x6b71).toShort())
    }
}

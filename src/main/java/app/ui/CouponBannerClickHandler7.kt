/*
 * Handles a tap on a coupon collection banner by first passing the banner to the adapter's
 * onClickBannerItem and then writing a debug log line that includes the banner.
 */
package app.ui

import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerBase
import com.milevo.payapp.toast.logger.Log2

class CouponBannerClickHandler7(private val presenter: CouponCollectionBannerAdapter4) : Function1<CouponCollectionBannerBase, Unit> {
    override fun invoke(p1: CouponCollectionBannerBase) {
        presenter.onClickBannerItem(p1)
        val message = TextDecoder.decode("", (OffsetSeed.value() xor 0xbf2).toShort()) + p1
        Log2.d.print(LiteralDecoder.decode("", (PadSeed.value() xor 0x45b8).toShort()), message)
    }
}

/*
 * Forwards a clicked collection banner to the adapter's click handler, then debug-logs it through
 * Log2 after a prefix assembled at runtime.
 */
package app.ui

import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerBase
import com.milevo.payapp.toast.logger.Log2

class CouponBannerLogger(private val adapter: CouponCollectionBannerAdapter) : (CouponCollectionBannerBase) -> Unit {
    override fun invoke(collectionBanner: CouponCollectionBannerBase) {
        // Runs before the logging, so an exception here means no log entry is written.
        adapter.onBannerClick.invoke(collectionBanner)

        val message = IntMath.decode(
            "",
            (Wd.lR() xor 0x6bd7).toShort(),
            (Wd.lR() xor 0x39eb).toShort()
        ) + collectionBanner
        Log2.d.print(mCQ.lR("", (TJ.lR() xor 0x1e8c.inv()).toShort()), message)
    }
}

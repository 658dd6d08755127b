/*
 * Handles a click on a coupon collection banner by logging it and then passing the banner to the
 * adapter's callback.
 */
package app.ui

import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerBase
import com.milevo.payapp.toast.logger.Log2

class CouponBannerLogLambda(private val owner: CouponCollectionAdapter) : (CouponCollectionBannerBase) -> Unit {
    override fun invoke(base: CouponCollectionBannerBase) {
        // The message is a decoded prefix followed by the banner's click-tracking URL.
        val message = StringDecoderR.decodeTextAlt("", (RandomGenerator.getSeedInt() xor -20721).toShort()) + base.getClkTrackingUrl()
        Log2.d.print(PayloadCodec.decodeText("", (KeyProvider.getKey() xor -4300).toShort()), message)
        // The callback runs only after the log call returns.
        owner.callback.onBannerClick(base)
    }
}

/*
 * Handles a coupon banner click by forwarding the banner to the adapter's onClickBannerItem, then
 * writing a debug log whose message is a decoded prefix followed by the banner's string form.
 */
package app.ui

import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerBase
import com.milevo.payapp.toast.logger.Log2

class CouponBannerClickHandler(private val listener: CouponBannerAdapter) :
    Function1<CouponCollectionBannerBase, Unit> {

    override fun invoke(bannerInfo: CouponCollectionBannerBase) {
        // The adapter callback runs before any decoding or logging, so a failure in those steps
        // cannot stop the click from being handled.
        listener.onClickBannerItem(bannerInfo)
        val message = PrefixDecoder.decode("", (CipherSeed.value() xor 0x789c).toShort()) + bannerInfo
        // Log tag, decoded at runtime.
        val tweak = (CipherTweak.value() xor 0x56d8).toShort().toInt()
        val codes = IntArray("".length)
        val text = EncodedText("")
        var index = 0
        while (text.hasMore()) {
            val code = text.nextCode()
            val codec = CharCodec.of(code)
            // Each code is shifted down, not up, by three times the tweak plus its index.
            codes[index] = codec.encode(codec.decode(code) - (tweak + tweak + tweak + index))
            index++
        }
        Log2.d.print(String(codes, 0, index), message)
    }
}

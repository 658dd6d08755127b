/*
 * Handles a click on a coupon collection banner by logging a decoded message joined with the
 * banner's click tracking URL under a decoded tag, then forwarding the banner to the owning
 * adapter's callback. invoke and dispatch both reach handleBannerClick, which does this only for
 * remainder 6663 against a divisor derived at run time and otherwise returns null.
 */
package app.ui

import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerBase
import com.milevo.payapp.toast.logger.Log2

class CouponBannerClickHandler2(
    private val owner: CouponCollectionAdapter
) : (CouponCollectionBannerBase) -> Unit {
    override fun invoke(p1: CouponCollectionBannerBase) {
        handleBannerClick(880023, p1)
    }

    fun dispatch(i: Int, vararg o: Any?): Any? {
        return handleBannerClick(i, *o)
    }

    private fun handleBannerClick(i: Int, vararg o: Any?): Any? {
        when (i % (0x586C8949 xor MersenneRandom.nextInt())) {
            6663 -> {
                val dataObj = o[0] as CouponCollectionBannerBase
                val message = DualKeyDecoder.decode(
                    "",
                    (SeedProviderT.nextValue() xor 0xFFFFF47D.toInt()).toShort(),
                    (SeedProviderT.nextValue() xor 0x6FEE.inv()).toShort(),
                ).plus(dataObj.getClkTrackingUrl())

                // Decodes the log tag code point by code point with the shared key table
                val tagKey = (MersenneRandom.nextInt() xor 0xFFFFD7F0.toInt()).toShort()
                // Sized from the encoded string's length; this is enough because each step writes
                // one entry per code point, and there are never more code points than chars.
                val tagCodes = IntArray("".length)
                val tagReader = CodePointIterator("")
                var tagLength = 0
                while (tagReader.hasNext()) {
                    val codePoint = tagReader.next()
                    val transform = CharTransform.forCodePoint(codePoint)
                    val value = transform.valueOf(codePoint)
                    // The key table is reused cyclically by position, and each step also mixes in
                    // tagKey plus the position, so equal input characters decode differently.
                    val key = XorKeyTable.keys[tagLength % XorKeyTable.keys.size]
                    tagCodes[tagLength] = transform.charOf(value - (key.toInt() xor (tagKey + tagLength)))
                    tagLength++
                }

                // Logging runs before the callback, so the click is recorded even if the callback
                // then throws.
                Log2.d.print(String(tagCodes, 0, tagLength), message)
                owner.callback.onBannerClicked(dataObj)
                // Returning Unit rather than null tells a dispatch caller that the click branch
                // ran.
                return Unit
            }

            else -> return null
        }
    }
}

/*
 * Handles a click on a coupon collection banner. It logs the banner's click-tracking URL under a
 * computed tag and prefix, then passes the banner's link URL to the owning adapter's callback to
 * show as a toast. invoke forwards to onBannerClicked with a fixed flag and the banner as the only
 * payload.
 */
package app.ui

import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerBase
import com.milevo.payapp.toast.logger.Log2

class CouponBannerClickHandler3(val owner: CouponCollectionAdapter) : (CouponCollectionBannerBase) -> Unit {
    // Runs the work that belongs to the given event code.
    fun onBannerClicked(flag: Int, vararg payloads: Any) : Any? {
        when (flag % (0x586c8949 xor DispatchKey.value())) {
            6663 /* invoke() */ -> {
                // The banner must be the first payload, which invoke always supplies.
                val mobilePage = payloads[0] as CouponCollectionBannerBase
                val trackingUrl = mobilePage.clkTrackingUrl

                // Message prefix, kept encoded
                val prefixSalt = (SaltSource.value() xor 0x3db1).toShort()
                val prefixStep = (SaltSource.value() xor 0x5c3e).toShort()
                val prefixCodes = IntArray("".length)
                val prefixReader = CodePointReader("")
                var prefixLength = 0
                while (prefixReader.hasNext()) {
                    val codePoint = prefixReader.next()
                    val codec = CharCodec.of(codePoint)
                    // Each code point is decoded, shifted by the step minus the salt plus its
                    // index, and re-encoded; the array is sized to the source string's length,
                    // which bounds the index.
                    prefixCodes[prefixLength] =
                        codec.encode(codec.decode(codePoint) - (prefixSalt + prefixLength) + prefixStep)
                    prefixLength++
                }
                val message = String(prefixCodes, 0, prefixLength) + trackingUrl

                // Log tag, kept encoded
                val tagSalt = (SeedSource.value() xor 0x2347).toShort()
                val tagStep = (SeedSource.value() xor 0x6cd1).toShort()
                val tagCodes = IntArray("".length)
                val tagReader = CodePointReader("")
                var tagLength = 0
                while (tagReader.hasNext()) {
                    val codePoint = tagReader.next()
                    val codec = CharCodec.of(codePoint)
                    tagCodes[tagLength] =
                        codec.encode(((tagLength * tagStep) xor tagSalt.toInt()) + codec.decode(codePoint))
                    tagLength++
                }

                Log2.d.print(String(tagCodes, 0, tagLength), message)

                val mLinkUrl = mobilePage.mLinkUrl

                // mLinkUrl must be non-null here, since the assertion throws otherwise.
                owner.callback.showToast(mLinkUrl!!)
                return Unit
            }/* invoke() */
        }
        return null
    }

    // ============ PUBLIC API ============
    override fun invoke(mobilePage: CouponCollectionBannerBase) { onBannerClicked(91_573, mobilePage) }
}

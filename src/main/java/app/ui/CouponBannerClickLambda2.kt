/*
 * Handles a tap on a coupon collection banner inside PaycoCouponHomeMoreActivity. Both invoke and
 * onBannerClicked send a fixed id through invokeDispatch into handleAction, which picks a branch
 * by the id's remainder modulo 0x586c8949 xor DispatchSalt.value(); unmatched remainders return
 * null. Branch 1 builds a log tag and message from code-point loops, then opens either the
 * banner's link URL directly or the banner's event through CouponEventRouter. Which one depends on
 * whether bannerId equals a value from MaskedKeyDecoder. Branch 6663 re-enters the dispatcher
 * through onBannerClicked.
 */
package app.ui

import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerBase
import com.milevo.payapp.menu.main.v5.services.coupon.subview.more.PaycoCouponHomeMoreActivity
import com.milevo.payapp.toast.logger.Log2

class CouponBannerClickLambda2(@JvmField val activity: PaycoCouponHomeMoreActivity) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return invokeDispatch(673813, p1)
    }

    fun onBannerClicked(value: CouponCollectionBannerBase) {
        invokeDispatch(1018921, value)
    }

    private fun handleAction(id: Int, vararg args: Any?): Any? = when (id % (0x586c8949 xor DispatchSalt.value())) {
        1 -> {
            val f = args[0] as CouponCollectionBannerBase
            // decodes the obfuscated log message prefix
            val prefixKey = (LogSalt.value() xor 0x1457).toShort()
            val prefixCodes = IntArray("".length)
            val prefixIterator = CodePointIterator("")
            var prefixIndex = 0
            while (prefixIterator.hasNextCodePoint()) {
                val codePoint = prefixIterator.nextCodePoint()
                val shifter = CodePointShifter.of(codePoint)
                val offset = shifter.toOffset(codePoint)
                // (k and k)+(k or k) equals 2k, so shift is twice the key plus the current index.
                // With key 5 and index 3 it is 13.
                val shift = (prefixKey.toInt() and prefixKey.toInt()) + (prefixKey.toInt() or prefixKey.toInt()) + prefixIndex
                // (shift and offset)+(shift or offset) equals shift+offset, so each code point
                // moves forward by shift within the range its CodePointShifter maps.
                prefixCodes[prefixIndex] = shifter.fromOffset((shift and offset) + (shift or offset))
                // Adds 1 to prefixIndex with xor and carry. From 3 it goes sum 2 carry 2, then sum
                // 0 carry 4, then sum 4 carry 0, ending at 4. prefixIndex therefore also counts
                // the code points written.
                var carry = 1
                while (carry != 0) {
                    val sum = prefixIndex xor carry
                    carry = (prefixIndex and carry) shl 1
                    prefixIndex = sum
                }
            }
            // Only the first prefixIndex entries are used, so the string holds exactly the code
            // points produced by the loop.
            val prefix = String(prefixCodes, 0, prefixIndex)
            val message = StringBuilder(prefix).append(f).toString()
            // decodes the obfuscated log tag
            val seed = TextSalt.value()
            val tagKey = (((-8488).inv() and seed) or (seed.inv() and 0x2127.inv())).toShort()
            val seed1 = TextSalt.value()
            val tagStep = ((seed1 or 0xffffa5fd.toInt()) and (seed1.inv() or (-23043).inv())).toShort()
            val tagCodes = IntArray("".length)
            val tagIterator = CodePointIterator("")
            var tagIndex = 0
            while (tagIterator.hasNextCodePoint()) {
                val codePoint = tagIterator.nextCodePoint()
                val shifter = CodePointShifter.of(codePoint)
                val offset = shifter.toOffset(codePoint)
                val step = tagIndex * tagStep
                // (step or key) and (not step or not key) equals step xor key, so each code point
                // moves back by (tagIndex*tagStep) xor tagKey.
                tagCodes[tagIndex] = shifter.fromOffset(offset - ((step or tagKey.toInt()) and (step.inv() or tagKey.toInt().inv())))
                var carry = 1
                while (carry != 0) {
                    val sum = tagIndex xor carry
                    carry = (tagIndex and carry) shl 1
                    tagIndex = sum
                }
            }
            Log2.d.print(String(tagCodes, 0, tagIndex), message)
            val idValue = f.bannerId
            val seed2 = BannerSalt.value()
            val seed3 = BannerSalt.value()
            // Only an exact match takes the direct URL path; every other bannerId goes to the
            // event router.
            if (idValue == MaskedKeyDecoder.decode(
                    "",
                    ((6646.inv() and seed2) or (seed2.inv() and 0x19f6)).toShort(),
                    ((8407.inv() and seed3) or (seed3.inv() and 0x20d7)).toShort()
                )
            ) {
                // Null is passed as handleUrl's second argument, so only the banner's link URL
                // names the destination.
                UrlHandler.handleUrl(activity, null, f.mLinkUrl)
            } else {
                val p2 = f.title
                // The router receives the event id, title, link type, link URL and pay bridge
                // event exactly as stored on the banner.
                CouponEventRouter.openEvent(activity, f.mEventId, p2, f.mLinkType, f.mLinkUrl, f.mPayBridgeEvent)
            }
            // Branch 1 yields null while branch 6663 yields Unit; invoke returns whichever value
            // the dispatch produces.
            null
        }
        6663 -> {
            onBannerClicked(args[0] as CouponCollectionBannerBase)
            Unit
        }
        else -> null
    }

    fun invokeDispatch(id: Int, vararg args: Any?): Any? = handleAction(id, *args)
}

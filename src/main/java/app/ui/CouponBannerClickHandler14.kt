/*
 * Handles a click on a coupon collection banner. It passes the item to the owner's click callback,
 * then writes a debug log line under a decoded tag: a decoded prefix followed by the item's string
 * form.
 */
package app.ui

import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerBase
import com.milevo.payapp.toast.logger.Log2

import kotlin.jvm.internal.Lambda

/** 배너 Click 이벤트 */
class CouponBannerClickHandler14(val owner: CouponBannerOwner) : Lambda<Unit>(1), (CouponCollectionBannerBase) -> Unit {
    override fun invoke(item: CouponCollectionBannerBase) {
        // The owner's callback runs first, so it has already fired before any logging work starts.
        owner.onClickBannerItem.invoke(item)
        // decodes the log message prefix
        val messageShift = (PcgRandom.nextLong() xor 0xffffcf75.toInt()).toShort()
        val messageCodes = IntArray("".length)
        val messageCursor = StringCursor("")
        var messageIndex = 0
        while (messageCursor.hasNext()) {
            val ch = messageCursor.next()
            val codec = CharCodec.of(ch)
            var code = codec.toCode(ch)
            // The sum starts at twice the shift plus the index, and the loop then adds the
            // character code without using +.
            var sum = messageShift + messageShift + messageIndex
            while (code != 0) {
                val partial = sum xor code
                code = (sum and code) shl 1
                sum = partial
            }
            messageCodes[messageIndex] = codec.fromCode(sum)
            // Increments messageIndex by one through carry propagation, e.g. 3 gives 2 carry 2,
            // then 0 carry 4, then 4.
            var carry = 1
            while (carry != 0) {
                val partial = messageIndex xor carry
                carry = (messageIndex and carry) shl 1
                messageIndex = partial
            }
        }
        val message = String(messageCodes, 0, messageIndex) + item
        // decodes the log tag
        val tagShift = (SeedProviderT.currentValue() xor 0xffff83f3.toInt()).toShort()
        val tagSeed = SeedProviderT.currentValue()
        // By the xor identity, this equals tagSeed xor 0xffffd725, truncated to a Short.
        val tagFactor = ((tagSeed or 0xffffd725.toInt()) and (tagSeed.inv() or (-10459).inv())).toShort()
        val tagCodes = IntArray("".length)
        val tagCursor = StringCursor("")
        var tagIndex = 0
        while (tagCursor.hasNext()) {
            val ch = tagCursor.next()
            val codec = CharCodec.of(ch)
            // Each code is lowered by (index times factor) xor shift.
            tagCodes[tagIndex] = codec.fromCode(codec.toCode(ch) - ((tagIndex * tagFactor) xor tagShift.toInt()))
            var carry = 1
            while (carry != 0) {
                val partial = tagIndex xor carry
                carry = (tagIndex and carry) shl 1
                tagIndex = partial
            }
        }
        Log2.d.print(String(tagCodes, 0, tagIndex), message)
    }
}

/*
 * Handles a tap on a coupon collection banner for PaycoCouponHomeMoreActivity. The banner is first
 * logged with a tag and a message prefix, both rebuilt from character tables at run time. It is
 * then routed one of two ways: one banner id opens its link URL directly, and every other banner
 * starts a coupon event using the banner's event fields. The class is itself a function of the
 * banner, so it can be handed straight to a view as a click callback, and dispatch offers the same
 * action by numeric id.
 */
package app.ui

import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerBase
import com.milevo.payapp.menu.main.v5.services.coupon.subview.more.PaycoCouponHomeMoreActivity
import com.milevo.payapp.toast.logger.Log2

class CouponBannerClickHandler5(
    val activity: PaycoCouponHomeMoreActivity
) : (CouponCollectionBannerBase) -> Unit {

    override fun invoke(banner: CouponCollectionBannerBase) {
        onBannerClick(banner)
    }

    fun onBannerClick(banner: CouponCollectionBannerBase) {
        // Decode the obfuscated log message prefix
        val prefixKey = (KeyMask.value() xor 0x6e8b).toShort()
        val prefixStep = (KeyMask.value() xor 0x2de5).toShort()
        // The buffer is sized to the input length, and each code point fills one slot, so the
        // written length never exceeds it; the string is built from only the filled slots.
        val prefixChars = IntArray("".length)
        val prefixReader = CodePointReader("")
        var prefixLength = 0
        while (prefixReader.hasNext()) {
            val codePoint = prefixReader.next()
            val codec = GlyphCodec.forCodePoint(codePoint)
            prefixChars[prefixLength] =
                codec.charOf((prefixLength * prefixStep xor prefixKey.toInt()) + codec.valueOf(codePoint))
            prefixLength++
        }
        // The banner's own string form is appended after the prefix to make the log message.
        val message = String(prefixChars, 0, prefixLength) + banner

        // Decode the obfuscated log tag
        val tagBase = (ShiftMask.value() xor 0xffffdd7b.toInt()).toShort()
        val tagStep = (ShiftMask.value() xor 0xffffe913.toInt()).toShort()
        val tagChars = IntArray("".length)
        val tagReader = CodePointReader("")
        var tagLength = 0
        while (tagReader.hasNext()) {
            val codePoint = tagReader.next()
            val codec = GlyphCodec.forCodePoint(codePoint)
            // Keys are reused cyclically, so with three keys position 4 uses keys[1]; each
            // character also mixes in its position times the step plus the base.
            val key = KeyTable.keys[tagLength % KeyTable.keys.size]
            tagChars[tagLength] =
                codec.charOf(codec.valueOf(codePoint) - (key.toInt() xor (tagLength * tagStep + tagBase)))
            tagLength++
        }
        Log2.d.print(String(tagChars, 0, tagLength), message)

        val bannerId = banner.getBannerId()
        val firstMask = WordMask.value()
        val secondMask = WordMask.value()
        // The id to compare against is rebuilt from two WordMask reads on every click, and the
        // comparison is by string equality on the banner id.
        if (bannerId == PairStringDecoder.decode("", (firstMask xor 0x170f).toShort(), (secondMask xor 0x44b1).toShort())) {
            // The second argument is passed as null, and only the link URL is used on this path.
            UrlHandler.handleUrl(activity, null, banner.mLinkUrl)
        } else {
            val displayTitle = banner.getDisplayTitle()
            // The event path passes the display title together with the banner's event id, link
            // type, link URL and bridge event.
            CouponEventRouter.startEvent(
                activity,
                banner.mEventId,
                displayTitle,
                banner.mLinkType,
                banner.mLinkUrl,
                banner.mPayBridgeEvent
            )
        }
    }

    // Calls a member selected by its numeric id
    fun dispatch(id: Int, vararg args: Any?): Any? {
        // The divisor comes from DispatchMask at run time, so the id is taken modulo that value
        // before it is matched.
        return when (id % (0x586c8949 xor DispatchMask.value())) {
            1 -> {
                onBannerClick(args[0] as CouponCollectionBannerBase)
                null
            }
            // Both matching ids run the same click, and they differ only in returning Unit instead
            // of null; any other id does nothing and returns null.
            6663 -> {
                onBannerClick(args[0] as CouponCollectionBannerBase)
                Unit
            }
            else -> null
        }
    }
}

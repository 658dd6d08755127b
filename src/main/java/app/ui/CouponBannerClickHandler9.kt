/*
 * Handles a coupon collection banner click by logging the collection name and banner, then either
 * opening the banner's link URL or passing its event fields to the coupon event router. invoke,
 * onBannerClick and dispatch each give handle a fixed or supplied code, and the remainder against
 * a runtime divisor picks the branch. The logging branch returns null, while the other branch
 * calls onBannerClick, which re-enters handle with its own code, and then returns Unit.
 */
package app.ui

import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerBase
import com.milevo.payapp.menu.main.v5.services.coupon.subview.standalonecollection.BenefitStandaloneCollectionActivity
import com.milevo.payapp.toast.logger.Log2
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class CouponBannerClickHandler9(
    val collection: BenefitSectionItem.COUPON_COLLECTION,
    val activity: BenefitStandaloneCollectionActivity
) :
    Lambda<Any?>(1),
    Function1<Any?, Any?> {

    // Routes a call code to its branch; the divisor is resolved at runtime.
    private fun handle(code: Int, vararg args: Any?): Any? {
        // This stays null unless the 6663 branch runs, so the logging branch returns null just
        // like an unmatched code.
        var unit: Unit? = null
        when (code % (0x586c8949 xor DispatchKey.value())) {
            1 -> {
                // This throws ClassCastException for a non-banner argument and an index error when
                // no argument was passed.
                val banner = args[0] as CouponCollectionBannerBase
                val logger = Log2.d
                val collectionName = collection.collectionName

                val prefixSeed = PrimarySeed.value()
                val prefixBase = (((-23549).inv() and prefixSeed) or (prefixSeed.inv() and 0x5bfc.inv())).toShort()
                val prefixStep = (PrimarySeed.value() xor 0xffffca68.toInt()).toShort()
                val prefixCodes = IntArray("".length)
                val prefixCursor = CharCursor("")
                var prefixIndex = 0
                while (prefixCursor.hasNext()) {
                    val ch = prefixCursor.next()
                    val codec = CharCodec.of(ch)
                    val value = codec.toValue(ch)
                    val tableValue = MixTable.values[prefixIndex % MixTable.values.size]
                    var doubled = prefixBase.toInt()
                    var carry = prefixBase.toInt()
                    // The carry loop adds carry into doubled bit by bit; starting from two equal
                    // values it leaves twice prefixBase, e.g. 3 gives 6.
                    while (carry != 0) {
                        val sum = doubled xor carry
                        carry = (doubled and carry) shl 1
                        doubled = sum
                    }
                    val offset = prefixIndex * prefixStep
                    // (a and b) + (a or b) equals a + b, so the table entry is XORed with twice
                    // prefixBase plus prefixIndex times prefixStep.
                    val mixed = tableValue.toInt() xor ((doubled and offset) + (doubled or offset))
                    // The same identity adds the mixed key to the character value, e.g. 5 and 3
                    // give 1 + 7 = 8.
                    prefixCodes[prefixIndex] = codec.fromValue((mixed and value) + (mixed or value))
                    prefixIndex++
                }
                // Only the first prefixIndex entries become the string.
                val prefix = String(prefixCodes, 0, prefixIndex)
                val builder = StringBuilder(prefix).append(collectionName)

                val separatorKey = (OffsetSeed.value() xor 0x53a7).toShort()
                val separatorCodes = IntArray("".length)
                val separatorCursor = CharCursor("")
                var separatorIndex = 0
                while (separatorCursor.hasNext()) {
                    val ch = separatorCursor.next()
                    val codec = CharCodec.of(ch)
                    // (k or i) and (k.inv() or i.inv()) is k XOR i, so each character is lowered
                    // by the key XORed with its position.
                    separatorCodes[separatorIndex] = codec.fromValue(
                        codec.toValue(ch) - ((separatorKey.toInt() or separatorIndex) and (separatorKey.toInt().inv() or separatorIndex.inv()))
                    )
                    // This advances the index by one through the add identity, e.g. 4 gives 0 + 5
                    // = 5.
                    separatorIndex = (separatorIndex and 1) + (separatorIndex or 1)
                }
                // The message joins the prefix, the collection name, the separator text and the
                // banner's toString output, in that order.
                val message = builder.append(String(separatorCodes, 0, separatorIndex)).append(banner).toString()

                val tagSeed = StepSeed.value()
                // (x or k) and (x.inv() or k.inv()) is x XOR k, so tagBase is the step seed XOR
                // 0x18c9 cut to a short.
                val tagBase = ((tagSeed or 0x18c9) and (tagSeed.inv() or 6345.inv())).toShort()
                val tagShift = (StepSeed.value() xor 0x7781).toShort()
                val tagCodes = IntArray("".length)
                val tagCursor = CharCursor("")
                var tagIndex = 0
                while (tagCursor.hasNext()) {
                    val ch = tagCursor.next()
                    val codec = CharCodec.of(ch)
                    // This adds tagBase, the position and the character value, and the next line
                    // adds tagShift through the same identity.
                    val shifted = (tagBase.toInt() and tagIndex) + (tagBase.toInt() or tagIndex) + codec.toValue(ch)
                    tagCodes[tagIndex] = codec.fromValue((shifted and tagShift.toInt()) + (shifted or tagShift.toInt()))
                    // The loop increments tagIndex by one, and tagIndex also serves as the count
                    // of characters produced.
                    var carry = 1
                    while (carry != 0) {
                        val sum = tagIndex xor carry
                        carry = (tagIndex and carry) shl 1
                        tagIndex = sum
                    }
                }
                // Logging happens before any navigation, so it runs on both the link path and the
                // event path.
                logger.print(String(tagCodes, 0, tagIndex), message)

                val bannerId = banner.bannerId
                val pivot = PivotSeed.value()
                // The comparison text is decoded with the pivot seed XOR 0x6f6d; on a match the
                // link URL goes to the link handler with a null second argument.
                if (bannerId == TextDecoder.decode("", ((pivot or 0x6f6d) and (pivot.inv() or 28525.inv())).toShort())) {
                    LinkHandler.handleUrl(activity, null, banner.mLinkUrl)
                } else {
                    val displayTitle = banner.displayTitle
                    // Any other id opens the event with the event id, title, link type, link URL
                    // and pay bridge event, in that order.
                    CouponEventRouter.openEvent(
                        activity,
                        banner.mEventId,
                        displayTitle,
                        banner.mLinkType,
                        banner.mLinkUrl,
                        banner.mPayBridgeEvent
                    )
                }
            }
            6663 -> {
                // Unlike the first branch, this one returns Unit after delegating through
                // onBannerClick.
                onBannerClick(args[0] as CouponCollectionBannerBase)
                unit = Unit
            }
            else -> return null
        }
        return unit
    }

    fun onBannerClick(banner: CouponCollectionBannerBase) {
        // This re-enters handle with its own fixed code instead of running the banner steps
        // directly.
        handle(1200871, banner)
    }

    /**
     * This is the Function1 entry point, and its argument is forwarded unchanged as args[0].
     */
    override fun invoke(p1: Any?): Any? = handle(297783, p1)

    fun dispatch(code: Int, vararg args: Any?): Any? = handle(code, *args)
}

/*
 * Handles a click on a coupon collection banner. invoke hands the banner to runCase under a fixed
 * id, and the matching case logs a decoded prefix plus the banner's click-tracking URL, then tells
 * the host adapter's callback which banner was clicked. callDispatch exposes the same dispatcher
 * for any id, and an unmatched id yields null.
 */
package app.ui

import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerBase
import com.milevo.payapp.toast.logger.Log2

class CouponBannerHandler(@JvmField val host: CouponCollectionAdapter) : Function1<Any?, Any?> {
    // The case number is the id reduced by a key known only at runtime
    private fun runCase(id: Int, vararg args: Any?): Any? {
        when (id % (0x586c8949 xor MersenneRandom.nextInt())) {
            6663 -> {
                val banner = args[0] as CouponCollectionBannerBase
                val trackingUrl = banner.clkTrackingUrl
                val firstSeed = MersenneRandom.nextInt()
                val secondSeed = MersenneRandom.nextInt()
                // Each 16-bit seed equals its random draw xor the constant (0xffff97da is -26662
                // as a Short), because (a or b) and (a.inv() or b.inv()) is a xor b.
                val message = MaskedStringDecoder.decode(
                    "",
                    ((firstSeed or 0xffff97da.toInt()) and (firstSeed.inv() or (-26662).inv())).toShort(),
                    ((secondSeed or 0xffff8b73.toInt()) and (secondSeed.inv() or (-29837).inv())).toShort()
                ) + trackingUrl
                val tagSeedValue = MersenneRandom.nextInt()
                val tagSeed = ((tagSeedValue or 0xffff8d91.toInt()) and (tagSeedValue.inv() or (-29295).inv())).toShort().toInt()
                val tagCodePoints = IntArray("".length)
                val tagIterator = CodePointIterator("")
                var tagIndex = 0
                while (tagIterator.hasNext()) {
                    val codePoint = tagIterator.next()
                    val codec = GlyphCodec.of(codePoint)
                    var decoded = codec.decode(codePoint)
                    var sum = (tagSeed or tagIndex) and (tagSeed.inv() or tagIndex.inv())
                    // Adds decoded to sum without +, moving carries left until none remain; 5 plus
                    // 3 steps through 6/2, 4/4, 0/8, 8/0 and ends at 8.
                    while (decoded != 0) {
                        val partial = sum xor decoded
                        decoded = (sum and decoded) shl 1
                        sum = partial
                    }
                    tagCodePoints[tagIndex] = codec.encode(sum)
                    // Equals tagIndex + 1, since (a and b) + (a or b) is a + b; the final index is
                    // the tag's length.
                    tagIndex = (tagIndex and 1) + (tagIndex or 1)
                }
                Log2.d.print(String(tagCodePoints, 0, tagIndex), message)
                // The banner is passed on only after logging, and Unit is returned here where an
                // unmatched id gives null.
                host.callback.onBannerClicked(banner)
                return kotlin.Unit
            }

        }
        return null
    }

    override fun invoke(banner: Any?): Any? {
        return runCase(1159013, banner)
    }

    fun callDispatch(id: Int, vararg args: Any?): Any? {
        return runCase(id, *args)
    }
}

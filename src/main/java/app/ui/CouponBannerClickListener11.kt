/*
 * Acts as a one-argument function called with a clicked coupon banner. invoke sends the banner to
 * handle, which logs the banner's click tracking URL behind a computed prefix and under a computed
 * tag through Log2.d, then reports the click to the presenter's callback and returns Unit. Any
 * branch other than the banner one returns null and does nothing.
 */
package app.ui

import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerBase
import com.milevo.payapp.toast.logger.Log2
import kotlin.jvm.internal.Lambda

class CouponBannerClickListener11(
    val presenter: CouponCollectionAdapter,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    private fun handle(i: Int, vararg os: Any?): Any? {
        when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            6663 -> {
                val banner = os[0] as CouponCollectionBannerBase
                val logger = Log2.d
                val trackingUrl = banner.clkTrackingUrl
                val shift = (RandomGenerator.seedInt xor 48352).toShort()
                val offset = (RandomGenerator.seedInt xor 50596).toShort()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val ch = cursor.nextChar()
                    val strategy = ShiftStrategy.forCode(ch)
                    val measured = strategy.measure(ch)
                    // step equals shift + index, because (a and b) + (a or b) is a + b; for
                    // example shift 5 at index 2 gives 0 + 7 = 7.
                    val step = (shift.toInt() and index) + (shift.toInt() or index)
                    // By the same identity the argument is step + measured - offset.
                    codes[index] = strategy.transform((step and measured) + (step or measured) - offset.toInt())
                    index++
                }
                val prefix = String(codes, 0, index)
                val builder = StringBuilder(prefix)
                builder.append(trackingUrl)
                val message = builder.toString()
                val tag = StringDecoder.decodeStringB("", (RegisterBank.computeIntHash() xor 26363).toShort())
                logger.print(tag, message)
                // The callback runs only after the log line is built and printed, so an exception
                // while logging keeps the click from reaching the presenter.
                presenter.callback.onBannerClicked(banner)
                return kotlin.Unit
            }
            else -> return null
        }
    }

    override fun invoke(banner: Any?): Any? {
        return this.handle(734463, banner)
    }

    fun dispatch(i: Int, vararg os: Any?): Any? {
        return this.handle(i, *os)
    }
}

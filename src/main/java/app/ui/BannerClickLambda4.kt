/*
 * Handles a click on a coupon-collection banner: it passes the clicked CouponCollectionBannerBasic
 * to the adapter's onClickRewardBannerItem callback, then writes a debug log line built from a
 * decoded prefix followed by the banner. invoke forwards its argument to dispatch with a fixed
 * code, and dispatch hands it to onBannerClicked, which picks its branch by remainder against a
 * value derived from MersenneRandom.
 */
package app.ui

import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerBasic
import com.milevo.payapp.toast.logger.Log2

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class BannerClickLambda4(@JvmField val owner: CouponCollectionBannerAdapter) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override operator fun invoke(p1: Any?): Any? = dispatch(673813, p1)

    private fun onBannerClicked(i: Int, vararg os: Any?): Any? {
        return when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            6663 -> {
                // A non-banner argument fails this cast with ClassCastException before the
                // callback runs.
                val basic = os[0] as CouponCollectionBannerBasic

                // The callback receives the adapter itself as its second argument.
                owner.onClickRewardBannerItem.invoke(basic, owner)

                // decode the log message prefix
                val key = (SeedSource.current() xor 0x52d2).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CodePointCursor("")
                var n = 0
                while (cursor.hasNext()) {
                    val ch = cursor.next()
                    val mapper = CodePointMapper.of(ch)
                    // Each code point is moved up by twice the key plus its position index, the
                    // reverse direction of the shift used in the launch lambda.
                    codes[n] = mapper.encode(mapper.decode(ch) + key + key + n)
                    n++
                }
                val prefix = String(codes, 0, n)
                val message = prefix + basic

                Log2.d.print(
                    KeyedStringDecoder.decode(
                        "",
                        (SeedProviderT.seedValue() xor -11153).toShort(),
                        (SeedProviderT.seedValue() xor -22572).toShort()
                    ),
                    message
                )
                // This branch returns Unit, while unmatched codes return null.
                Unit
            }

            else -> null
        }
    }

    fun dispatch(i: Int, vararg os: Any?): Any? = onBannerClicked(i, *os)
}

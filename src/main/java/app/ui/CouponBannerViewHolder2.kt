/*
 * Binds a basic coupon collection banner layout as a banner view holder and keeps the bound banner
 * in a mutable field. Taps on the click area go through a listener built from this holder. The
 * companion computes TAG once, when the class is first initialised, by mapping each code point
 * through its codec.
 */
package app.ui

import android.content.Context
import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerBase
import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerBasic

class CouponBannerViewHolder2(
    val binding: CouponBannerBasicBinding,
    val context: Context,
    val onBannerClick: (CouponCollectionBannerBase) -> Unit,
) : BannerViewHolderBase3(binding.rootLayout) {

    companion object {
        // Decoded once from the obfuscated text table
        @JvmField
        val TAG: String = run {
            val start = (PcgRandom.value() xor 0xFFFF867F.toInt()).toShort()
            val offset = (PcgRandom.value() xor 0xFFFFBD15.toInt()).toShort()
            val codes = IntArray("".length)
            val iterator = CodePointIterator("")
            var count = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                val codec = CharCodec.forCode(codePoint)
                val value = codec.toValue(codePoint)
                // Each code point becomes its codec value plus start and its index, minus offset,
                // converted back through the same codec.
                codes[count] = codec.fromValue(start + count + value - offset)
                count++
            }
            String(codes, 0, count)
        }
    }

    var banner: CouponCollectionBannerBasic? = null

    init {
        binding.clickArea.setOnClickListener(
            BannerClickListener17(this)
        )
    }



}

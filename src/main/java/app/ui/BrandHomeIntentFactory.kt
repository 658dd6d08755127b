/*
 * Builds the Intent that opens BrandHomeSelectReceiverActivity, carrying a product detail and two
 * nullable reservations as extras. The three extra keys are computed at run time: two come from
 * decoder calls given a seed integer, and the third is assembled code point by code point before
 * the Intent is created.
 */
package app.ui

import android.content.Context
import android.content.Intent
import com.milevo.payapp.menu.brandhome.BrandHomeSelectReceiverActivity
import com.milevo.payapp.model.giftshop.GiftShopProductDetail
import com.milevo.payapp.model.giftshop.extra.GiftShopReservationBase

object BrandHomeIntentFactory {

    @JvmStatic
    fun createBrandHomeIntent(
        context: Context,
        productDetail: GiftShopProductDetail,
        originData: GiftShopReservationBase?,
        scheduledData: GiftShopReservationBase?,
    ): Intent {
        // Builds the extra key for the scheduled reservation, one code point at a time
        val seed = SecureSeed.randomInt().xor(0x633c).inv().toShort()
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            // The codec turns each code point into a value, offsets it by the seed plus its
            // position, and turns the sum back into a code point.
            codePoints[index] = codec.fromValue(seed + index + codec.toValue(codePoint))
            index++
        }
        // Only the first index entries are used, which is the number of code points actually read.
        val intentTag = String(codePoints, 0, index)

        return Intent(context, BrandHomeSelectReceiverActivity::class.java).apply {
            putExtra(StringDecoderK.decodeStringWithKey("", RandomGenerator.getSeedInt().xor(0x71b4).inv().toShort()), productDetail)
            putExtra(StringDecoderJ.decodeStringWithKey("", (SeedProvider.seedInt() xor 0xffffda51.toInt()).toShort()), originData)
            // Both reservation extras are passed through as given, including when they are null.
            putExtra(intentTag, scheduledData)
        }
    }
}

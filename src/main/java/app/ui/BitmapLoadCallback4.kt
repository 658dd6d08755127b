/*
 * Image-request listener that puts a loaded bitmap into a gift-shop banner view holder, or shows a
 * fallback drawable when the bitmap is too large or loading fails. For an oversized bitmap it also
 * writes a log line that ends with the banner's main image URL, and makes a page-tracking call.
 */
package app.ui

import com.milevo.payapp.R
import android.graphics.Bitmap
import com.milevo.payapp.menu.main.v5.services.integratedsearch.collections.banners.IntegratedSearchCollectionGiftShopBrandBanner
import com.milevo.payapp.toast.logger.Log2

class BitmapLoadCallback4(
    val viewHolder: GiftShopBrandBannerViewHolder,
    val banner: IntegratedSearchCollectionGiftShopBrandBanner

) : AbstractImageRequestListener() {

    override fun onSuccess(result: Any?) {
        val bitmap = result as Bitmap?
        // bitmaps of 100 MB or more fall back to the default image
        if (bitmap?.allocationByteCount!! < 100 * 1024 * 1024) {
            viewHolder.binding.imageView.setImageBitmap(bitmap)
        } else {
            viewHolder.binding.imageView.setImageResource(R.drawable.pds_img_default_fallback_image)
            // The message joins values from UCQ.KR, SendState.label, rCQ.LR and the banner URL, in
            // that order.
            val message = buildString {
                append(UCQ.KR("", (sJ.lR() xor 0x75a0).toShort()))
                append(SendState.label)
                append(rCQ.LR("", (hY.lR() xor 0x774b).toShort()))
                append(banner.getBannerMainImageUrl())
            }
            // the log tag is decoded from an encoded character table
            val seed = Xd.lR()
            val key = (((-5760).inv() and seed) or (seed.inv() and 0x167f.inv())).toShort()
            val codes = IntArray("".length)
            val reader = CodePointIterator("")
            var index = 0
            while (reader.hasNext()) {
                val code = reader.next()
                val glyph = CharCodec.of(code)
                val base = glyph.toCode(code)
                // Each output code is the character's base code plus three times key plus its
                // position, so repeated characters yield different codes.
                codes[index] = glyph.fromCode(key + key + key + index + base)
                index++
            }
            // Only the first index entries of codes form the tag.
            Log2.printSend(String(codes, 0, index), message)
            GaTracker.trackPage(SendState.currentValue)
        }
    }

    override fun onError(e: Exception?) {
        // Every load error shows the same fallback drawable as the oversized case.
        viewHolder.binding.imageView.setImageResource(R.drawable.pds_img_default_fallback_image)
    }
}

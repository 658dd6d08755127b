/*
 * Handles the result of a gift-shop banner image load and decides what the banner's image view
 * shows. A failed load shows the default fallback drawable. A successful load shows the bitmap
 * only if it is below a fixed size limit. An oversized bitmap is replaced by the fallback, logged
 * as an error along with the session key and banner image URL, and reported as a page event to
 * GaTracker.
 */
package app.ui

import android.graphics.Bitmap
import com.milevo.payapp.menu.main.v5.services.integratedsearch.collections.banners.IntegratedSearchCollectionGiftShopProductBanner
import com.milevo.payapp.toast.logger.Log2

class BannerImageCallback(
    private val holder: GiftShopBannerViewHolder,
    private val banner: IntegratedSearchCollectionGiftShopProductBanner
) : AbstractImageRequestListener() {

    override fun onLoadFailed(e: Exception?) {
        holder.binding.imageView.setImageResource(PdsResources.drawable.pds_img_default_fallback_image)
    }

    override fun onLoadSuccess(result: Any?) {
        val bitmap = result as Bitmap?
        val size = (bitmap?.allocationByteCount)!!

        // The limit is 1048576 * 100 = 104,857,600 bytes (100 MiB), so a bitmap of exactly that
        // allocation size already takes the fallback branch.
        if (size < 1048576 * 100) {
            holder.binding.imageView.setImageBitmap(bitmap)
        } else {
            holder.binding.imageView.setImageResource(PdsResources.drawable.pds_img_default_fallback_image)
            val logger = Log2.e
            val sessionKey = SessionState.sessionKey
            val imageUrl = banner.getBannerMainImageUrl()
            val logTag = StringDecoderM.decodeStringB("", (SecureSeed.randomInt() xor 0x58ca).inv().toShort())

            // decode the obfuscated message prefix
            val prefixKey = (MaskSeed.current() xor 0x1b3).toShort()
            val prefixCodes = IntArray("".length)
            val prefixReader = CodePointReader("")
            var prefixLength = 0
            while (prefixReader.hasNext()) {
                val codePoint = prefixReader.next()
                val shifter = CharShifter.of(codePoint)
                val offset = shifter.toOffset(codePoint)
                val mask = KeyTable.keys[prefixLength % KeyTable.keys.size]
                // Each code point is moved back by (prefixKey + index) XORed with the KeyTable
                // entry at index modulo the table size, so the keys repeat cyclically.
                prefixCodes[prefixLength] = shifter.fromOffset(offset - ((prefixKey + prefixLength) xor mask.toInt()))
                prefixLength++
            }
            val prefix = String(prefixCodes, 0, prefixLength)

            // The message is built as prefix, session key, a second decoded separator and then the
            // image URL, in that order.
            val logMessage = StringBuilder(prefix)
                .append(sessionKey)
                .append(StringDecoderJ.decodeWithKeyB("", (SeedGenerator.getCachedInt() xor 0x7e15).toShort(), (SeedGenerator.getCachedInt() xor 0x3888).toShort()))
                .append(imageUrl)
                .toString()
            logger.printSend(logTag, logMessage)
            // After logging, the current session value is passed to trackPage.
            val messageType = SessionState.getCurrentValue()
            GaTracker.trackPage(messageType)
        }
    }
}

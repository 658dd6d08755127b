/*
 * Binds one banner row in a RecyclerView list. bindBanner first writes a debug log entry,
 * rebuilding its tag and message at run time from code points. It then gives the item key to the
 * banner view and attaches a BannerVisibilityController built from the row's BannerBinding.
 */
package app.ui

import androidx.recyclerview.widget.RecyclerView
import com.milevo.payapp.toast.logger.Log2

class BannerViewHolder(
    val binding: CouponBoxListAdapter,
    val item: BannerBinding,
) : RecyclerView.ViewHolder(item.root) {

    fun bindBanner(itemKey: String) {
        // Decode the log tag inline
        val tagKeyA = (LogSeed.value() xor 0x235c).toShort()
        val tagKeyB = (LogSeed.value() xor 0x7a1e).toShort()
        // The buffer is sized by the source string's char length, which is never less than its
        // count of code points.
        val tagChars = IntArray("".length)
        val tagReader = CodePointReader("")
        var tagIndex = 0
        while (tagReader.hasNext()) {
            val codePoint = tagReader.next()
            val codec = CharCodec.of(codePoint)
            tagChars[tagIndex] = codec.fromValue(codec.toValue(codePoint) - (tagKeyA + tagIndex) - tagKeyB)
            tagIndex++
        }
        // Only the first tagIndex slots are read, because surrogate pairs give fewer code points
        // than chars.
        val tag = String(tagChars, 0, tagIndex)

        // Decode the log message inline
        val messageKey = (BannerSeed.value() xor 0x68e8).inv().toShort()
        val messageChars = IntArray("".length)
        val messageReader = CodePointReader("")
        var messageIndex = 0
        while (messageReader.hasNext()) {
            val codePoint = messageReader.next()
            val codec = CharCodec.of(codePoint)
            messageChars[messageIndex] = codec.fromValue((messageKey.toInt() xor messageIndex) + codec.toValue(codePoint))
            messageIndex++
        }
        Log2.d.print(tag, String(messageChars, 0, messageIndex))

        // Both assignments run on every bind, so a recycled holder drops the key and callback of
        // its previous row.
        item.bannerView.bannerKey = itemKey
        item.bannerView.callback =
            BannerVisibilityController(item)
    }
}

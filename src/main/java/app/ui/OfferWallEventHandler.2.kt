/*
 * Handles status updates for an offer wall view. After the parent dispatcher handles an update,
 * this class logs the status and progress under a tag built at runtime. It then forwards the
 * progress to the view's listener.
 */
package app.ui

import com.milevo.payapp.menu.main.v5.services.point.widget.offerwall.PridabexOfferWallView
import com.milevo.payapp.toast.logger.Log2

class OfferWallEventHandler(
    val view: PridabexOfferWallView,
) : AbstractEventDispatcher() {
    override fun notifyStatus(status: String, progress: Int) {
        super.notifyStatus(status, progress)
        val message = StringDecoder.decode("", (NonceSeed.getSeedInt() xor 0x10d1).toShort()) + status +
            TextDecoder.decode("", (MaskSeed.getSeedInt() xor 0x4b9c).toShort()) + progress

        // 로그 태그 문자열 복호화
        val tagKey = (KeySeed.getSeedInt() xor 0xffff8539.toInt()).toShort()
        // The array is sized from the input's length, and the loop fills one entry per code point.
        val tagCodes = IntArray("".length)
        val tagChars = CodePointIterator("")
        var length = 0
        while (tagChars.hasNextCodePoint()) {
            val codePoint = tagChars.nextCodePoint()
            val codec = CharCodec.forCodePoint(codePoint)
            // Each code point is transformed using the key plus its index, so the same character
            // at different positions gives different codes.
            tagCodes[length] = codec.encode(tagKey + length + codec.decode(codePoint))
            length++
        }
        // Only the first length entries are filled, so only those become the tag.
        Log2.d.print(
            String(tagCodes, 0, length),
            message,
        )

        // When no listener is set, the progress is not forwarded.
        view.listener?.onProgress(progress)
    }
}

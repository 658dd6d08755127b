/*
 * On a click of the waiting-point bubble, builds a Banner from a runtime-decoded URL, login type
 * and link type plus the bubble's current text, and hands it to the bubble view's listener.
 * Nothing happens when no listener is set, and a fresh banner is built on each click.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.main.v5.services.moreservice.widgets.PaycoMainMoreServiceWaitingPointBubbleView
import com.milevo.payapp.model.common.banner.Banner

internal class BubbleClickListener(private val bubbleView: PaycoMainMoreServiceWaitingPointBubbleView) : View.OnClickListener {

    override fun onClick(view: View) {
        // The listener is read at click time, so one set after this object is created is still
        // used.
        val listener = bubbleView.paycoMainMoreServiceListener
        if (listener != null) {
            val banner = Banner()
            // Texts are rebuilt from encoded code points at runtime
            banner.mUrl = run {
                // Both keys come from the same provider value XORed with different constants; each
                // code point then loses key1 plus its index plus key2, so index 3 loses key1 + 3 +
                // key2.
                val key1 = (MaskProvider.value() xor 0x3CCC).toShort()
                val key2 = (MaskProvider.value() xor 0x4A65).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var length = 0
                while (reader.hasNext()) {
                    val c = reader.next()
                    val codec = CharCodec.of(c)
                    codes[length] = codec.fromCode(codec.toCode(c) - (key1 + length) - key2)
                    length++
                }
                String(codes, 0, length)
            }
            banner.mTitle = bubbleView.binding.waitingPointText.text.toString()
            banner.mLoginType = StringDecoderR.decodeTextAlt(
                "",
                (OffsetProvider.value() xor 0xA059).toShort(),
            )
            banner.mLinkType = run {
                val key = (MaskProvider.value() xor 0x6E86).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var length = 0
                while (reader.hasNext()) {
                    val c = reader.next()
                    val codec = CharCodec.of(c)
                    // Key table entries repeat by index modulo table size, so with four entries
                    // index 5 uses entry 1.
                    val mask = KeyTable.values[length % KeyTable.values.size]
                    codes[length] = codec.fromCode(codec.toCode(c) + (mask.toInt() xor (key + key + length)))
                    length++
                }
                String(codes, 0, length)
            }
            listener.onClickAutoGaBanner(banner)
        }
    }
}

/*
 * Handles a click in the point-info popup. When the popup has data, it saves a dialog exposure
 * record built from that data's exposure fields, then hides the popup. A missing banner sequence
 * or button type is replaced by a string built from a seed value and a loop over code points. The
 * two leading string arguments of the save call are produced from seed values in the same way.
 */
package app.ui

import android.view.View

import com.milevo.payapp.menu.main.v5.services.point.widget.point.popup.PaycoMainPointInfoPopupView

class PointInfoClickListener4(
    private val popupView: PaycoMainPointInfoPopupView,
) : View.OnClickListener {

    override fun onClick(view: View) {
        // With no popup data, the popup is hidden and nothing is saved.
        val currentData = popupView.popupData ?: run {
            PaycoMainPointInfoPopupView.notifyHidden(popupView)

            return
        }
        val context = popupView.context
        // Missing values fall back to strings decoded at runtime
        val bannerSeq = currentData.exposure?.bannerSeq ?: run {
            // Each code point is shifted by its index XORed with this seed-derived key.
            val key = (RuntimeSeed.value() xor 0x7be9).toShort()
            val codePoints = IntArray("".length)
            val iterator = CodePointIterator("")
            var index = 0
            while (iterator.hasNextCodePoint()) {
                val codePoint = iterator.nextCodePoint()
                val codec = GlyphCodec.of(codePoint)
                codePoints[index] = codec.encode((index xor key.toInt()) + codec.decode(codePoint))
                index++
            }
            String(codePoints, 0, index)
        }
        // A missing exposure time is stored as 0.
        val exposureMillisecond = currentData.exposure?.exposureMillisecond ?: 0L
        val buttonType = currentData.exposure?.buttonType ?: run {
            val key = (SessionSeed.value() xor 0x59e0).toShort()
            val codePoints = IntArray("".length)
            val iterator = CodePointIterator("")
            var index = 0
            while (iterator.hasNextCodePoint()) {
                val codePoint = iterator.nextCodePoint()
                val codec = GlyphCodec.of(codePoint)
                // Unlike the banner sequence, this loop also mixes in a KeyTable entry, cycling
                // through the table by index modulo its size.
                val mask = KeyTable.values[index % KeyTable.values.size].toInt() xor (key + key + index)
                codePoints[index] = codec.encode(mask + codec.decode(codePoint))
                index++
            }
            String(codePoints, 0, index)
        }
        BannerExposureStore.saveDialogExposure(
            context,
            StringDecoder.decode("", (RuntimeSeed.value() xor 0x735f).toShort()),
            ShiftDecoder.decode("", (DispatchSeed.value() xor -5841).toShort()),
            bannerSeq,
            exposureMillisecond,
            buttonType,
        )
        // Reached only after the save call returns.
        PaycoMainPointInfoPopupView.notifyHidden(popupView)
    }
}

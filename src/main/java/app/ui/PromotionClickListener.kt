/*
 * Handles a tap on the point promotion view by calling the view's event listener twice: first
 * sendEvent, then handleAction. The event string joins three parts in order: a decoded prefix, a
 * numeric code picked from build flags, and a decoded suffix. The action string is decoded
 * separately. Each call is skipped when eventListener is null.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.main.v5.services.point.widget.promotion.PaycoMainPointPromotionView

class PromotionClickListener(val promotionView: PaycoMainPointPromotionView) :
    View.OnClickListener {

    override fun onClick(v: View) {
        // The value is 80 only when none of the four flags is set; if any one of them is true, it
        // is 27.
        val trc = if (!DebugFlags.isDebug() && !DebugFlags.isDev() && !DebugFlags.isAlpha() && !DebugFlags.isBeta()) 80 else 27
        // The Int in the middle is turned into its decimal text by string concatenation.
        promotionView.eventListener?.sendEvent(
            run {
                // decodes the obfuscated string at runtime
                val key = (SecondaryKeySource.value() xor 0xef2a).toShort().toInt()
                val codes = IntArray("".length)
                val iterator = CodePointIterator("")
                var index = 0
                while (iterator.hasNext()) {
                    val codePoint = iterator.next()
                    val mapper = CharMapper.of(codePoint)
                    codes[index] = mapper.fromIndex(mapper.toIndex(codePoint) - (key + index))
                    index++
                }
                String(codes, 0, index)
            } + trc + SingleKeyDecoder.decode("", (PrimaryKeySource.value() xor 0x37a1).toShort())
        )
        // Runs after sendEvent; eventListener is read again, so it is null-checked a second time.
        promotionView.eventListener?.handleAction(
            run {
                // decodes the obfuscated string at runtime
                val key = (TertiaryKeySource.value() xor 0xe179).toShort().toInt()
                val codes = IntArray("".length)
                val iterator = CodePointIterator("")
                var index = 0
                while (iterator.hasNext()) {
                    val codePoint = iterator.next()
                    val mapper = CharMapper.of(codePoint)
                    // Unlike the loops above, this one adds the key twice plus the position to the
                    // index.
                    codes[index] = mapper.fromIndex(key + key + index + mapper.toIndex(codePoint))
                    index++
                }
                String(codes, 0, index)
            }
        )
    }
}

/*
 * Renders a Compose Text in a row whose label is rebuilt at runtime, transforming each stored code
 * point through its codec with an offset and a step taken from RuntimeKey.
 */
package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

object CouponTitleRowContent {
    @Composable
    fun RowScope.renderContent() {
        val offset = (RuntimeKey.value() xor 0xffffac5f.toInt()).toShort().toInt()
        val step = (RuntimeKey.value() xor 0xffffea19.toInt()).toShort().toInt()
        val encoded = ""
        val codePoints = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var count = 0
        // Decode the label text code point by code point.
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = GlyphCodec.forCodePoint(codePoint)
            val index = codec.decode(codePoint)
            val mix = count * step
            // Mixes position into each character: count times step, xored with offset, is added to
            // the codec's decoded index before re-encoding.
            codePoints[count] = codec.encode((mix xor offset) + index)
            count++
        }
        Text(text = String(codePoints, 0, count))
    }
}

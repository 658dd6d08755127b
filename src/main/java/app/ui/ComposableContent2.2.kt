/*
 * Renders a row holding one coupon section whose single entry has each field built by a keyed
 * string decoder. Every section callback is empty, so the row only displays.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ComposableContent2 {
    @Composable
    fun renderContent() {
        Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            // A mutable list with one entry, passed as the section's items.
            val items = mutableListOf(
                CouponInfo3().apply {
                    name = DualKeyStringDecoder.decode(
                        "",
                        (PrimaryKeySeed.value() xor 4042).toShort(),
                        (PrimaryKeySeed.value() xor 0x7a99).toShort()
                    )
                    publisherName = run {
                        // Both keys come from one seed XORed with different constants, then
                        // narrowed to Short.
                        val offsetKey = (SecondaryKeySeed.value() xor -25495).toShort()
                        val baseKey = (SecondaryKeySeed.value() xor -7722).toShort()
                        // Sized by the string's char count, which is at least the number of code
                        // points the reader yields.
                        val codePoints = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        // Each code point is shifted back by a key that grows with its position.
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val codec = CodePointCodec.forCodePoint(codePoint)
                            // For example, offset 100 with offsetKey 3, index 2 and baseKey 5
                            // gives 90.
                            codePoints[index] = codec.fromOffset(codec.toOffset(codePoint) - (offsetKey + index) - baseKey)
                            index++
                        }
                        // Only the first index slots are filled, so the array may be longer than
                        // the number of code points read.
                        String(codePoints, 0, index)
                    }
                    imgUrl = SingleKeyStringDecoder.decode("", (PrimaryKeySeed.value() xor 0x7994).toShort())
                    useEndYmdt = KeyedTextDecoder.decode("", (SecondaryKeySeed.value() xor -29351).toShort())
                }
            )
            // render
            CouponSection(
                Modifier.padding(horizontal = 20.dp).fillMaxWidth(),
                items,
                null,
                { _: String? -> },
                { _, _ -> },
                { _: String? -> },
                { _, _ -> },
            )
        }
    }
}

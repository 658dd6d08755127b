/*
 * Builds two string lists, of three and five entries, and renders them with ItemList at full
 * width. Each entry is its position number followed by a suffix rebuilt from code points. The two
 * lists use different keys and different shift formulas.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import java.util.ArrayList

object ListPanelComposable {
    @Composable
    fun composeContent() {
        val firstItems = ArrayList<String>()
        val secondItems = ArrayList<String>()
        // For example, position 2 gives an entry that starts with "2" and ends with the rebuilt
        // suffix.
        for (position in 0 until 3) {
            val builder = StringBuilder().append(position)
            // Key and step are read from hY.lR() again on each pass, so every entry rebuilds its
            // suffix from scratch.
            val key = (hY.lR() xor 0x46fe).toShort()
            val step = (hY.lR() xor 0x7054).toShort()
            val codes = IntArray("".length)
            val reader = CodePointIterator("")
            var index = 0
            while (reader.hasNext()) {
                val code = reader.next()
                val glyph = CharCodec.of(code)
                val value = glyph.toCode(code)
                val mask = Vl.lR[index % Vl.lR.size]
                val offset = index * step + key
                // Each code point is reduced by the cycling mask xor (index times step plus key).
                codes[index] = glyph.fromCode(value - (mask.toInt() xor offset))
                index++
            }
            firstItems.add(builder.append(String(codes, 0, index)).toString())
        }
        for (position in 0 until 5) {
            val builder = StringBuilder().append(position)
            val key = (TJ.lR() xor 0xffffb518.toInt()).toShort()
            val step = (TJ.lR() xor -6929).toShort()
            val codes = IntArray("".length)
            val reader = CodePointIterator("")
            var index = 0
            while (reader.hasNext()) {
                val code = reader.next()
                val glyph = CharCodec.of(code)
                val value = glyph.toCode(code)
                val mask = Vl.lR[index % Vl.lR.size]
                val offset = key + key + index * step
                // Here the shift is (twice key plus index times step) xor the mask, and it is
                // added rather than subtracted.
                codes[index] = glyph.fromCode((offset xor mask.toInt()) + value)
                index++
            }
            secondItems.add(builder.append(String(codes, 0, index)).toString())
        }
        // ItemList receives the modifier first, then the three-entry list and then the five-entry
        // list.
        ItemList(
            Modifier.fillMaxWidth(),
            firstItems,
            secondItems
        )
    }
}

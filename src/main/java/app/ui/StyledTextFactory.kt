/*
 * Creates a StyledTextItem that pairs a runtime-built label with the given text, the number 8, the
 * black and red color resources and a bold body text style.
 */
package app.ui

import com.milevo.payapp.R
class StyledTextFactory {
    fun createStyledText(text: String): StyledTextItem {
        val black = R.color.pds_payco_black
        val red = R.color.pds_payco_red
        val style = R.style.PDS_TextAppearance_Body2_Bold

        // label, built from the encoded text
        val first = (SaltSource.value() xor 0xffffba50.toInt()).toShort()
        val second = (SaltSource.value() xor 0xffffe19e.toInt()).toShort()
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var length = 0
        while (cursor.hasMore()) {
            val code = cursor.nextChar()
            val mapper = GlyphMapper.of(code)
            val tableKey = KeyTable.keys[length % KeyTable.keys.size]
            // The shift is a cycling table key XOR (2·first + position·second); with a four-key
            // table, position 5 uses keys[1].
            codes[length] = mapper.charAt(mapper.indexOf(code) + (tableKey.toInt() xor (first + first + length * second)))
            length++
        }
        val label = String(codes, 0, length)
        return StyledTextItem(label, text, 8, black, red, style)
    }
}

/*
 * Shows a full-width ActionRow with two empty click handlers. Its second and third arguments are
 * strings decoded at runtime, with keys made by xoring LabelSeed or TextSeed values with constants
 * and truncating the result to Short.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun ButtonComposable2() {
    ActionRow(
        Modifier.fillMaxWidth(),
        decodeLabel(
            "",
            (LabelSeed.value() xor 0x2401).toShort(),
            (LabelSeed.value() xor 0x2b02).toShort()
        ),
        PairKeyDecoder.decode(
            "",
            (TextSeed.value() xor -4094).toShort(),
            (TextSeed.value() xor -28290).toShort()
        ),
        onPrimaryClick = {},
        onSecondaryClick = {}
    )
}

// Each code point is shifted by (index * step) xor key.
private fun decodeLabel(encoded: String, key: Short, step: Short): String {
    // The buffer is sized by UTF-16 length, which is never less than the code point count, so
    // index stays in bounds. Unused tail slots are dropped by String(out, 0, index).
    val out = IntArray(encoded.length)
    val reader = CodePointReader(encoded)
    var index = 0
    while (reader.hasNext()) {
        val point = reader.next()
        val mapper = GlyphMapper.of(point)
        // Example: with step 3 and key 1, the point at index 2 gets (2 * 3) xor 1 = 7 added to its
        // mapper code.
        out[index] = mapper.fromCode(mapper.toCode(point) + ((index * step) xor key.toInt()))
        index++
    }
    return String(out, 0, index)
}

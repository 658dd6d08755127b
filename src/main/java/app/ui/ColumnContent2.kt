/*
 * Lays out a top-aligned Column of two LabeledRow entries whose text decodeString rebuilds on each
 * composition, each key function combining a 16-bit seed with the code point position.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

// Rebuilds an encoded string literal one code point at a time; `shift` maps a code point's key and its position to the decoded key.
private inline fun decodeString(encoded: String, shift: (charKey: Int, index: Int) -> Int): String {
    // Sized by UTF-16 length, which bounds the code point count from above; only the first index
    // slots reach the result.
    val codePoints = IntArray(encoded.length)
    val reader = CodePointReader(encoded)
    var index = 0
    while (reader.hasNext()) {
        val codePoint = reader.next()
        val transform = CharTransform.of(codePoint)
        // Index counts code points rather than chars, and the same CharTransform converts the key
        // both ways.
        codePoints[index] = transform.fromIndex(shift(transform.toIndex(codePoint), index))
        index++
    }
    return String(codePoints, 0, index)
}

val ColumnContent2: @Composable () -> Unit = {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // toShort().toInt() sign-extends the low 16 bits, so low bits 0xFFFF yield -1.
        val firstSeed = (PrimarySeed.get() xor 0xffff9c2c.toInt()).toShort().toInt()
        LabeledRow(
            decodeString("") { key, index -> key - (firstSeed + firstSeed + index) },
            onAction = firstRowAction
        )
        val secondSeed = (SecondarySeed.get() xor 0xfffffd78.toInt()).toShort().toInt()
        val secondTitle = decodeString("") { key, index -> secondSeed + index + key }
        val thirdSeed = (PrimarySeed.get() xor 0xffff8632.toInt()).toShort().toInt()
        LabeledRow(
            secondTitle,
            decodeString("") { key, index -> thirdSeed + thirdSeed + thirdSeed + index + key },
            onAction = secondRowAction
        )
    }
}

/*
 * Builds three display labels when composed and shows them in a shared full-width composable. Each
 * label is decoded from a literal by its own shift function, and the shift values are derived from
 * seed values.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun IdCardContent() {
    // The list is not remembered, so it is rebuilt and all three labels are decoded again on every
    // recomposition.
    val list2 = mutableListOf<String>()
    val firstSeed = (TertiarySeed.get() xor 0xffffb706.toInt()).toShort().toInt()
    val firstStep = (TertiarySeed.get() xor 0x33e6.inv()).toShort().toInt()
    list2.add(decodeString("") { code, index ->
        (KeyTable.table[index % KeyTable.table.size].toInt() xor (firstSeed + firstSeed + index * firstStep)) + code
    });
    val secondSeed = (SecondarySeed.get() xor 0x4380).toShort().toInt()
    list2.add(decodeString("") { code, index -> code - (secondSeed xor index) });
    list2.add(
        LabelCipher.decode(
            "",
            (QuaternarySeed.get() xor 0xffff9b3f.toInt()).toShort(),
            (QuaternarySeed.get() xor 0x4324.inv()).toShort()
        )
    );
    
    
    CommonComposables.show(
        modifier = Modifier.fillMaxWidth(),
        list2 = list2
    )
}

// Decodes an obfuscated string constant code point by code point.
private inline fun decodeString(encoded: String, shift: (code: Int, index: Int) -> Int): String {
    val codes = IntArray(encoded.length)
    val iterator = CodePointIterator(encoded)
    var index = 0
    while (iterator.hasNext()) {
        val codePoint = iterator.next()
        val glyph = Glyph.of(codePoint)
        // Each code point is mapped to a code by its Glyph, shifted by a function of that code and
        // its position, then mapped back, so equal characters at different positions can decode
        // differently.
        codes[index] = glyph.fromCode(shift(glyph.toCode(codePoint), index))
        index++
    }
    // Only the first index entries are kept, so any unused tail of codes (sized by the string
    // length) is dropped.
    return String(codes, 0, index)
}

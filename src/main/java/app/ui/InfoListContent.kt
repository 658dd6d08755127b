/*
 * Builds three decoded text entries and passes them, with padding, to LoginMenu for display.
 * renderContent fills the list in a fixed order: the decodeFirst result, then a StringDecoderJ
 * result keyed from SeedProviderV, then the decodeThird result. Each private decoder XORs a seed
 * with a constant to get 16-bit keys, then walks its input code point by code point through
 * CharCodec.
 */
package app.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Utility to render a list of informational strings.
 */
object InfoListContent {
    @Composable
    fun renderContent() {
        // Insertion order is the order LoginMenu receives the entries.
        val itemTexts = mutableListOf<String>()
        val infoText1 = decodeFirst()
        itemTexts.add(infoText1)
        // Both short arguments come from the same seed XORed with different constants, and toShort
        // keeps only the low 16 bits.
        val emptyStr = StringDecoderJ.decodeWithKeyA(
            "",
            (SeedProviderV.seed() xor 0xffffc812.toInt()).toShort(),
            (SeedProviderV.seed() xor 0xffff9f0c.toInt()).toShort()
        )
        itemTexts.add(emptyStr)
        val infoText2 = decodeThird()
        itemTexts.add(infoText2)
        val listModifier = Modifier
            .padding(start = 25.dp, end = 25.dp, bottom = 36.dp)
        LoginMenu(listModifier, itemTexts)
    }

    private fun decodeFirst(): String {
        val key = (SeedProviderK.seed() xor 0x5DDA).toShort()
        val offset = (SeedProviderK.seed() xor 0x6C44).toShort()
        val decoded = IntArray("".length)
        var counter = 0
        val iterator = CodePointIterator("")
        while (iterator.hasNext()) {
            val raw = iterator.nextChar()
            val codec = CharCodec.forCode(raw)
            // Each value is reduced by key plus its position, then offset is added back. For
            // example, measure 100, key 3, counter 2 and offset 1 give 96.
            val adjusted = codec.measure(raw) - (key + counter)
            decoded[counter] = codec.transform(adjusted + offset)
            counter++
        }
        // Only the first counter entries of the array form the result.
        return String(decoded, 0, counter)
    }

    private fun decodeThird(): String {
        val key = (SeedProviderS.seed() xor 0x3A8B).toShort()
        val step = (SeedProviderS.seed() xor 0x213F).toShort()
        val decoded = IntArray("".length)
        var idx = 0
        val iterator = CodePointIterator("")
        while (iterator.hasNext()) {
            val raw = iterator.nextChar()
            val codec = CharCodec.forCode(raw)
            val measured = codec.measure(raw)
            // ShortTable.values must be non-empty, or the modulo throws ArithmeticException.
            val keyPiece = ShortTable.values[idx % ShortTable.values.size].toInt()
            val mixed = idx * step + key
            // For example, idx 2, step 3 and key 1 give mixed 7. A keyPiece of 5 then gives 5 xor
            // 7 = 2, so measured 100 becomes 98.
            decoded[idx] = codec.transform(measured - (keyPiece xor mixed))
            idx++
        }
        return String(decoded, 0, idx)
    }
}

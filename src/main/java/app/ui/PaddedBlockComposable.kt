/*
 * Renders an auth entry with 20 dp padding applied before full width. It passes three strings
 * rebuilt on each composition, a fixed true flag and the NoOpStringAction object. The strings come
 * from seed values xored with masks, and the body also uses a cycling key table.
 * renderWithComposer only delegates to renderBlock.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object PaddedBlockComposable {

    @Composable
    fun renderBlock() {

        val mod = Modifier
            .padding(20.dp)
            .fillMaxWidth()

        val act = NoOpStringAction

        val rkSeed = SeedProvider.value()
        val rk = StringDecoderF.decodeString(
            "",
            (rkSeed xor 0xFFFFE7EA.toInt()).toShort(),
            (SeedProvider.value() xor 0xFFFFE34B.toInt()).toShort(),
        )

        val ev = StringDecoderR.decodeTextAlt(
            "",
            (SeedProviderK.value() xor 0x4B44).toShort(),
        )

        // Decodes the body text code point by code point with the shared key table
        val bodyKey = (PcgRandom.value() xor 0x58E4.inv()).toShort()
        val codes = IntArray("".length)
        val iterator = CodePointIterator("")
        var count = 0
        while (iterator.hasNext()) {
            val codePoint = iterator.next()
            val codec = CharCodec.forCode(codePoint)
            val value = codec.toValue(codePoint)
            val tableKey = KeyTable.keys[count % KeyTable.keys.size]
            // The table entry cycles by index modulo table size and is xored with twice bodyKey
            // plus the index before the codec value is added.
            codes[count] = codec.fromValue((tableKey.toInt() xor (bodyKey + bodyKey + count)) + value)
            count++
        }
        val body = String(codes, 0, count)

        showAuthEntry(mod, rk, ev, body, true, act)
    }

    @Composable
    fun renderWithComposer() {
        PaddedBlockComposable.renderBlock()
    }
}

/*
 * Renders a full-width labeled row whose four strings are each recovered at runtime from an
 * encoded literal, with keys formed by XORing a seed value with a fixed constant. Two strings go
 * through decoder helpers and the other two are decoded inline, one code point at a time. All four
 * are then passed in order to LabeledRow.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object FillWidthContentLambda {

    @Composable
    operator fun invoke() {
        val label = LabelDecoder.decode(
            "",
            (CipherSeed.value() xor 0xfffffbc9.toInt()).toShort(),
            (CipherSeed.value() xor 0xffffc131.toInt()).toShort(),
        )

        // Decodes the text with a per-position key taken from the key table
        val textBaseKey = (MaskSeed.value() xor 0xffffaa7b.toInt()).toShort()
        val textStepKey = (MaskSeed.value() xor 0xffffb584.toInt()).toShort()
        // Sized by char count, which is never less than the number of code points, so the array
        // has room even when surrogate pairs make the result shorter.
        val textCodePoints = IntArray("".length)
        val textReader = CodePointReader("")
        var textLength = 0
        while (textReader.hasNext()) {
            val codePoint = textReader.next()
            val codec = GlyphCodec.of(codePoint)
            val decoded = codec.decode(codePoint)
            val tableKey = KeyTable.values[textLength % KeyTable.values.size]
            // The offset grows with position, so index 2 gives 2 * step + base, and is then mixed
            // with the table key, which cycles through the table by index.
            val offset = textLength * textStepKey + textBaseKey
            textCodePoints[textLength] = codec.encode(decoded - (offset xor tableKey.toInt()))
            textLength++
        }
        // Only the filled prefix is used, because textLength counts the code points actually
        // written.
        val text = String(textCodePoints, 0, textLength)

        val actionLabel = CaptionDecoder.decode(
            "",
            (OffsetSeed.value() xor 0x40dc).toShort(),
            (OffsetSeed.value() xor 0x408a).toShort(),
        )

        // Decodes the link text with a key shifted by the position
        val linkKey = (MaskSeed.value() xor 0xffffdd95.toInt()).toShort()
        val linkCodePoints = IntArray("".length)
        val linkReader = CodePointReader("")
        var linkLength = 0
        while (linkReader.hasNext()) {
            val codePoint = linkReader.next()
            val codec = GlyphCodec.of(codePoint)
            linkCodePoints[linkLength] = codec.encode(codec.decode(codePoint) - (linkKey.toInt() xor linkLength))
            linkLength++
        }
        val linkLabel = String(linkCodePoints, 0, linkLength)

        LabeledRow(
            label,
            text,
            actionLabel,
            linkLabel,
            true,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

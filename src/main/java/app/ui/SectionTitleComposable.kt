/*
 * Draws a full-width LabeledMessage whose title and subtitle are computed during composition. The
 * title comes from AdMobMediaId.decode, using a key mixed from PrimarySeed. The subtitle comes
 * from the code-point loop below.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class SectionTitleComposable(
    private val changedFlags: Int
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        val modifier = Modifier.fillMaxWidth()
        val titleSeed = PrimarySeed.value()
        val title = AdMobMediaId.decode("", ((-3932).inv() and titleSeed or (titleSeed.inv() and 0xf5b.inv())).toShort())

        // Subtitle is decoded inline with two runtime keys
        val shiftSeed = SecondarySeed.value()
        // Each key is a short built from a fresh SecondarySeed read combined with fixed masks.
        val shift = ((shiftSeed or 0x172d) and (shiftSeed.inv() or 5933.inv())).toShort()
        val offsetSeed = SecondarySeed.value()
        val offset = ((offsetSeed or 0x3e6a) and (offsetSeed.inv() or 15978.inv())).toShort()
        val encoded = ""
        val decoded = IntArray(encoded.length)
        val cursor = CodePointCursor(encoded)
        var index = 0
        // Each code point's codec value is raised by shift, its position index and offset, then
        // turned back into a code point.
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val codec = GlyphCodec.forCodePoint(codePoint)
            val shifted = shift + index + codec.toValue(codePoint)
            decoded[index] = codec.fromValue(shifted + offset.toInt())
            index++
        }
        // Only the first index code points are used. The array is sized by UTF-16 length, which is
        // never smaller than the code point count.
        val subtitle = String(decoded, 0, index)

        LabeledMessage(
            modifier = modifier,
            title = title,
            subtitle = subtitle
        )
    }
}

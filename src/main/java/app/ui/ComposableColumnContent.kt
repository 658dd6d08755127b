/*
 * Renders a padded Column on a palette background with two stacked labels whose text is built
 * during composition. Each label's code points are shifted through a per-character GlyphCodec
 * using Short keys derived from seed providers. The title uses SeedProviderH and the subtitle uses
 * DispatchSeed. Each result is passed to renderMasterLabel with its own pair of palette colors.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Column with two label rows
 */
object ComposableColumnContent {
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier
                .background(PaletteColors.paletteColor06)
                .padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // The key is SeedProviderH xor a constant, truncated to Short. Each output is
            // fromIndex(titleKey * 3 + position + toIndex(codePoint)). The buffer is sized by char
            // length, which is never smaller than the code-point count.
            val titleKey = (SeedProviderH.value() xor 0x56a2).toShort()
            val titleCodes = IntArray("".length)
            val titleSource = CodePointReader("")
            var titleLength = 0
            while (titleSource.hasNext()) {
                val codePoint = titleSource.next()
                val codec = GlyphCodec.of(codePoint)
                titleCodes[titleLength] = codec.fromIndex(titleKey * 3 + titleLength + codec.toIndex(codePoint))
                titleLength++
            }
            // Only the first titleLength entries become the string, since a supplementary code
            // point fills one slot but spans two chars.
            renderMasterLabel(
                Modifier, String(titleCodes, 0, titleLength),
                PaletteColors.paletteColor31,
                PaletteColors.paletteColor04
            )

            // Key and offset both come from DispatchSeed xor different constants. Each output is
            // fromIndex(toIndex - (key + position) + offset). For example, index 100, key 5,
            // position 3 and offset 2 give 94.
            val subtitleKey = (DispatchSeed.value() xor 0xffffaa83.toInt()).toShort()
            val subtitleOffset = (DispatchSeed.value() xor 0xffffd8f9.toInt()).toShort()
            val subtitleCodes = IntArray("".length)
            val subtitleSource = CodePointReader("")
            var subtitleLength = 0
            while (subtitleSource.hasNext()) {
                val codePoint = subtitleSource.next()
                val codec = GlyphCodec.of(codePoint)
                subtitleCodes[subtitleLength] =
                    codec.fromIndex(codec.toIndex(codePoint) - (subtitleKey + subtitleLength) + subtitleOffset)
                subtitleLength++
            }
            renderMasterLabel(
                Modifier, String(subtitleCodes, 0, subtitleLength),
                PaletteColors.paletteColor26,
                PaletteColors.paletteColor08
            )
        }
    }
}

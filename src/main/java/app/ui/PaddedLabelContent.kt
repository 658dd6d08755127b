/*
 * Builds a padded full-width modifier and gets a title and description from decode and unscramble
 * calls. It then hands all three to titledSection.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * PaddedLabelContent — full-width titled section with horizontal and top padding.
 */
@Composable
fun PaddedLabelContent() {
    // Padding comes before fillMaxWidth, so the content fills the width left after the 25dp side
    // insets.
    val modifier = Modifier
        .padding(
            start = 25.dp,
            top = 12.dp,
            end = 25.dp,
        )
        .fillMaxWidth()
    // Each key comes from its own seed call and is narrowed to Short.
    val title = decode(
        "",
        key1 = SecureSeed.randomInt().let { seed -> (seed and 0x1C7B.inv()) or (seed.inv() and 0x1C7B) }.toShort(),
        key2 = (SecureSeed.randomInt() xor 0x3215).toShort(),
    )
    val description = unscramble(
        "",
        key1 = PcgRandom.seedInt().let { seed -> (seed or 0xFFFF_8D06.toInt()) and (seed.inv() or 0xFFFF_8D06.toInt().inv()) }.toShort(),
        key2 = (PcgRandom.seedInt() xor 0xFFFF_C85A.toInt()).toShort(),
    )
    titledSection(modifier = modifier, title = title, description = description)
}

/*
 * Draws a rounded notice card showing a fixed label from string resources, then the caller's text,
 * in one row. The outer Box takes the caller's modifier for size and placement, while the Row sets
 * its own background, full width and padding.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Composable
internal fun NoticeBanner(
    modifier: Modifier,
    text: String
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // Background comes before padding in the chain, so the rounded fill covers the padded
        // full-width area, not just the text.
        Row(
                    modifier = Modifier
                        .background(PaletteColors.paletteColor25, shape = RoundedCornerShape(20.dp))
                        .fillMaxWidth()
            .padding(horizontal = 24.dp, vertical = 18.dp),
                    verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // Both texts are centred vertically with 16dp between them, so a taller message keeps
            // the label level with its middle.
            Text(
                text = stringResource(Res.string.home_notice_text_banner_label),
                        style = TextStyles.labelStyle,
                color = PaletteColors.paletteColor19
            )
            Text(
                text = text,
                        style = TextStyles.noticeStyle,
                color = PaletteColors.paletteColor04
            )
        }
    }
}

@Preview
@Composable
fun NoticeBannerPreview() {
    AppTheme { composable ->
    }
}

/*
 * Draws tappable chips, each a rounded, tinted box holding a small icon loaded from a URL beside a
 * text label, and reports the chip's link URL and analytics id to the caller when tapped. ChipFlow
 * wraps a list of BannerItem3 into right-aligned rows of chips, and ChipItemSelected draws exactly
 * what ChipItem draws.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

@Composable
fun ChipItem(
    label: String,
    iconUrl: String,
    linkUrl: String,
    analyticsId: String,
    onAction: (String, String) -> Unit
) {
    // Modifier order matters here: the top padding comes first, so that 6 dp gap stays outside the
    // colored, clickable area, and clip precedes background so the fill takes the rounded shape.
    Box(
        modifier = Modifier
            .padding(top = 6.dp)
            .clip(RoundedCornerShape(4.dp))
            .background(PaletteColors.paletteColor08)
            .clickable { onAction(linkUrl, analyticsId) },
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 14.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(3.dp)
        ) {
            // The icon is fixed at 12 dp, and Fit scales the image to fit inside that square
            // without cropping.
            AsyncImage(
                model = iconUrl,
                contentScale = ContentScale.Fit,
                modifier = Modifier.size(12.dp)
            )
            Text(
                text = label,
                style = TextStyles.chipText,
                color = PaletteColors.paletteColor05
            )
        }
    }
}

@Composable
fun ChipItemSelected(
    label: String,
    iconUrl: String,
    linkUrl: String,
    analyticsId: String,
    onAction: (String, String) -> Unit
) {
    ChipItem(label, iconUrl, linkUrl, analyticsId, onAction)
}

@Composable
fun ChipFlow(
    modifier: Modifier,
    items: List<BannerItem3>,
    onItemClick: (String, String) -> Unit
) {
    // Leftover width pushes chips to the right edge, and each row holds at most three, so seven
    // items give rows of 3, 3 and 1 when the width allows.
    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(6.dp, Alignment.End),
        maxItemsInEachRow = 3
    ) {
        // An empty list renders an empty FlowRow.
        items.forEach { item ->
            ChipItem(item.name, item.iconImageUrl, item.linkUrl, item.analyticsId, onItemClick)
        }
    }
}

@Composable
fun ChipPreview() {
    AppTheme {
        // Empty link and analytics id with a no-op callback, so tapping the preview does nothing.
        ChipItem(
            "Super Away Chip",
            "https://images.example/img/sample_logo.webp",
            "",
            "",
            { _, _ -> }
        )
    }
}

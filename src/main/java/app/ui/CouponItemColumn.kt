/*
 * Lays out a vertical list of reward rows, one PointInfoItemPreview per RewardItem, all sharing
 * the same icon, text styles and colours passed in.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

@Composable
fun CouponItemColumn(
    items: List<RewardItem>,
    painter: Painter,
    titleStyle: TextStyle,
    descriptionStyle: TextStyle,
    textColor: Long,
    accentColor: Long
) {
    // Horizontal padding is uneven, 13dp at the start and 15dp at the end, and rows sit 5dp apart;
    // an empty list still leaves the padded, empty column.
    Column(
        modifier = Modifier.padding(
            start = 13.dp,
            top = 11.dp,
            end = 15.dp,
            bottom = 11.dp
        ), verticalArrangement = Arrangement.spacedBy(5.dp)
    ) {
        // Only title, subtitle and badge come from each item; the subtitle becomes the row's
        // description, and every row fills the column width.
        items.forEach { item ->
            PointInfoItemPreview(
                modifier = Modifier.fillMaxWidth(),
                title = item.title,
                description = item.subtitle,
                icon = painter,
                titleStyle = titleStyle,
                descriptionStyle = descriptionStyle,
                pointInfoTextColor = textColor,
                pointInfoEmphasisColor = accentColor,
                badge = item.badge
            )
        }
    }
}

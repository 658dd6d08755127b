/*
 * Renders DisplayItem entries as a rounded card of label and amount rows separated by thin
 * dividers, plus a preview. Each item's label and amount go to LabelValueRow with fixed styles and
 * highlight colors, and the caller's modifier reaches only the outer Box.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

/**
 * An empty items list still draws the padded background card, just with no rows.
 */
@Composable
fun DetailList(items: List<DisplayItem>, modifier: Modifier = Modifier) {
    Box(modifier = modifier) {
        // Background comes before padding, so the rounded color fills the padded area and rows sit
        // 24dp and 22dp inside it.
        Column(
            modifier = Modifier
                .background(color = PaletteColors.cardBackgroundColor, shape = RoundedCornerShape(20.dp))
                .fillMaxWidth()
                .padding(horizontal = 24.dp, vertical = 22.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // The 16dp spacing applies between every child, dividers included, so each divider has
            // 16dp above and below.
            items.forEachIndexed { index, item ->
                LabelValueRow(
                    modifier = Modifier.fillMaxWidth(),
                    label = item.label,
                    text = item.amount,
                    labelStyle = TextStyles.Title,
                    labelColor = PaletteColors.highlightColor,
                    bold = true,
                    textStyle = TextStyles.Body,
                    textColor = PaletteColors.highlightColor
                )
                // Divider between rows, none after the last one
                if (index != items.lastIndex) {
                    HorizontalDivider(modifier = Modifier.fillMaxWidth(), thickness = 1.dp, color = PaletteColors.paletteColor10)
                }
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun DetailListPreview() {
    AppTheme {
        // With two items, exactly one divider is drawn between them.
        DetailList(
            items = listOf(
                DisplayItem("Label one", "Value one"),
                DisplayItem("Label two", "Value two")
            )
        )
    }
}

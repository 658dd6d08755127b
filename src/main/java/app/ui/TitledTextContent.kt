/*
 * Draws a left-aligned vertical block in Compose: a single-line title, and below it an optional
 * row that pairs a label with a subtitle. The strings are fixed at construction, and renderContent
 * must be called from a composable context.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class TitledTextContent(
    private val title: String,
    private val label: String?,
    private val subtitle: String?
) {

    @Composable
    fun renderContent() {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.Start
        ) {
            StyledText(
                text = title,
                style = TextStyles.body,
                color = PaletteColors.highlightColor,
                singleLine = true
            )
            // The row appears only when label has text, so a null or empty label also hides the
            // subtitle, even when the subtitle is set.
            if (!label.isNullOrEmpty()) {
                Row(
                    modifier = Modifier.padding(start = 1.dp),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.Bottom
                ) {
                    Text(
                        text = label,
                        color = PaletteColors.paletteColor04,
                        style = TextStyles.label
                    )
                    // Only null is checked, so an empty subtitle still adds an empty Text and the
                    // 4.dp gap before it.
                    if (subtitle != null) {
                        // The 1.dp bottom padding raises the subtitle slightly above the label's
                        // bottom edge in the bottom-aligned row.
                        Text(
                            text = subtitle,
                            modifier = Modifier.padding(bottom = 1.dp),
                            color = PaletteColors.paletteColor06,
                            style = TextStyles.body
                        )
                    }
                }
            }
        }
    }
}

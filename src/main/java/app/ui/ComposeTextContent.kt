/*
 * Captures a modifier, a required title, and an optional subtitle and description, then renders
 * them through TitledText when its composable __content runs; null values pass through unchanged.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ComposeTextContent(
    private val modifier: Modifier,
    private val title: String,
    private val subtitle: String?,
    private val description: String?,
    private val changed: Int
) {
    @Composable
    fun __content() {
        TitledText(
            modifier = modifier,
            title = title,
            subtitle = subtitle,
            description = description,
        )
    }
}

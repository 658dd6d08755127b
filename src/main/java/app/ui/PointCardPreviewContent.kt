/*
 * Shows the app theme wrapped around the preview content from ThemeColors.
 */
package app.ui

import androidx.compose.runtime.Composable

@Composable
fun PointCardPreviewContent() {
    AppTheme(content = ThemeColors.previewContent)
}

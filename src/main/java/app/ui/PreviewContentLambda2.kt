package app.ui

import androidx.compose.runtime.Composable

/**
 * Shows the held composable inside the app theme.
 */
@Composable
fun PreviewContent2() {
    AppTheme(content = ComposableHolder3.composable)
}

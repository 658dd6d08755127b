package app.ui

import androidx.compose.runtime.Composable

/**
 * Shows the fixed screen content inside [AppTheme], leaving the theme's first argument at its default.
 */
class ComposeScreenLambda(
    private val changed: Int
) {
    @androidx.compose.runtime.Composable
    operator fun invoke() {
        AppTheme { composableLambda5 }
    }
}

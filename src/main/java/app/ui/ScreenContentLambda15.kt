/*
 * Renders PreviewTheme's secondary composable inside the app theme.
 */
package app.ui

import androidx.compose.runtime.Composable

class ScreenContentLambda15(val contentFlags: Int) {
    @Composable
    fun composeWrapper() {
        AppTheme(
            content = PreviewTheme.secondaryComposable
        )
    }
}

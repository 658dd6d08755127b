package app.ui

import androidx.compose.runtime.Composable

class ComposableContentLambda24(private val content: @Composable () -> Unit) {
    @Composable
    public fun renderContent() {
        // The theme's first parameter is left at its default value
        AppTheme(content = content)
    }
}

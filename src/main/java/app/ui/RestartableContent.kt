package app.ui

import androidx.compose.runtime.Composable

@Composable
private fun RestartableContent() {
    // The theme's first parameter keeps its default value
    AppTheme(content = ComposableLambdas.content)
}

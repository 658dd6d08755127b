/*
 * Draws the shared ComposeLambdas content inside the app theme.
 */
package app.ui

import androidx.compose.runtime.Composable

class ThemedContent {

    @Composable
    fun Render() {
        AppTheme(content = ComposeLambdas.content)
    }
}

/*
 * Private composable that renders shared singleton content inside the app theme.
 */
package app.ui

import androidx.compose.runtime.Composable

@Composable
private fun PointPreviewLambda() {
    AppTheme {
        ComposableSingletons2.content()
    }
}

/*
 * Renders PreviewState5's composable content inside AppTheme and takes no parameters of its own.
 */
package app.ui

import androidx.compose.runtime.Composable

@Composable
fun ComposableRenderer() {
    AppTheme(
        content = PreviewState5.composableContent
    )
}

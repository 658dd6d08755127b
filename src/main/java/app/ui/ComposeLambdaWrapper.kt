/*
 * Renders ComposeContent inside the app theme with a popup positioner built from false.
 */
package app.ui

import androidx.compose.runtime.Composable

@Composable
fun ComposeLambdaWrapper() {
    val popupPositioner = PopupPositioner(false)
    ThemeWrapper.AppTheme {
        ComposeContent(popupPositioner)
    }
}

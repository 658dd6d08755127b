/*
 * Renders a fixed FdsComposables lambda inside the app theme and takes no parameters.
 */
package app.ui

import androidx.compose.runtime.Composable

@Composable
fun ScreenRestartContent() {
    AppTheme(content = FdsComposables.lambda4)
}

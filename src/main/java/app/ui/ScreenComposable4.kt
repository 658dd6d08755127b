/*
 * Renders the app theme around the content held by ScreenState.
 */
package app.ui

import androidx.compose.runtime.Composable

@Composable
fun ScreenComposable4() {
    AppTheme(content = ScreenState.content)
}

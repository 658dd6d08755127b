/*
 * Renders AppTheme with the composable content held by ThemeHolder.
 */
package app.ui

import androidx.compose.runtime.Composable

@Composable
fun ThemedContent() {
    AppTheme(content = ThemeHolder.content)
}

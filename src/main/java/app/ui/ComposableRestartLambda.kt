/*
 * Composable that wraps the shared ThemeContents.content in AppTheme when Content runs.
 */
package app.ui

import androidx.compose.runtime.Composable

class ComposableRestartLambda(private val changedFlags: Int) {

    @Composable
    fun Content() {
        AppTheme(content = ThemeContents.content)
    }
}

/*
 * When invoked, it renders the shared preview composable inside AppTheme.
 */
package app.ui

import androidx.compose.runtime.Composable

internal class RecomposeContentLambda(
    private val changedFlags: Int
) {
    @Composable
    operator fun invoke() {
        AppTheme(content = PreviewData.composableLambda)
    }
}

/*
 * Renders ContentLambdas.content inside AppTheme as a composable.
 */
package app.ui

import androidx.compose.runtime.Composable

@Composable
internal fun ComposeContentLambda() {
    AppTheme(content = ContentLambdas.content)
}

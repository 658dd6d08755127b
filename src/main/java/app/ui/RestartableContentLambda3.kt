/*
 * Composes AppTheme with the shared content lambda ComposableLambdaHolder7.content4.
 */
package app.ui

import androidx.compose.runtime.Composable

@Composable
fun RestartableContentLambda3() {
    AppTheme(content = ComposableLambdaHolder7.content4)
}

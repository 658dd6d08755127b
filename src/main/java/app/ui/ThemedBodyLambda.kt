/*
 * Wraps the shared body content from ComposeLambdaHolder22 in the app theme.
 */
package app.ui

import androidx.compose.runtime.Composable

@Composable
fun ThemedBodyLambda() {
    AppTheme(content = ComposeLambdaHolder22.bodyContent)
}

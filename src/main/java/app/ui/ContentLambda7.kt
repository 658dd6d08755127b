/*
 * Composable that renders AppTheme with a shared singleton lambda as content.
 */
package app.ui

import androidx.compose.runtime.Composable

@Composable
fun ContentLambda7() {
    AppTheme(content = ContentLambdaSingletons.lambda)
}

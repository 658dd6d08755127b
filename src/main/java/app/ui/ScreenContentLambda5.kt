/*
 * A composable that renders the stored composableLambda6 content inside AppTheme.
 */
package app.ui

import androidx.compose.runtime.Composable

@Composable
fun ScreenContentLambda5() {
    AppTheme(content = ComposableLambdas3.composableLambda6)
}

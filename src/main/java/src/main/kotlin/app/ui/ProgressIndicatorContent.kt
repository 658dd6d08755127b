/*
 * Wraps the content held by ComposableLambdaHolder5 in AppTheme.
 */
package app.ui

import androidx.compose.runtime.Composable

@Composable
fun ProgressIndicatorContent() {
    AppTheme(content = ComposableLambdaHolder5.composableContent)
}

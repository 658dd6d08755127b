/*
 * Wraps the prebuilt content lambda from ComposableHolder10 in AppTheme.
 */
package app.ui

import androidx.compose.runtime.Composable

@Composable
fun ComposablePreview() {
    AppTheme(content = ComposableHolder10.contentLambda)
}

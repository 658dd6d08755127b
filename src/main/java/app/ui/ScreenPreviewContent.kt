/*
 * Composable that wraps the held error composable in the app theme.
 */
package app.ui

import androidx.compose.runtime.Composable

@Composable
fun ScreenPreviewContent() {
	AppTheme(content = ComposableLambdaHolder2.errorComposable)
}

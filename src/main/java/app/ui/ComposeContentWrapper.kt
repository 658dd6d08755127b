/*
 * Renders ComposeContentSingletons.composableSecond as the content of AppTheme.
 */
package app.ui

import androidx.compose.runtime.Composable

@Composable
fun invokeComposeContent() {
    AppTheme(content = ComposeContentSingletons.composableSecond)
}

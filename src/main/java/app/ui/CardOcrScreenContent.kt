/*
 * Renders the card OCR screen's content, ComposeLambdaHolder.content, inside AppTheme.
 */
package app.ui

import androidx.compose.runtime.Composable

@Composable
fun CardOcrScreenContent() {
    AppTheme(content = ComposeLambdaHolder.content)
}

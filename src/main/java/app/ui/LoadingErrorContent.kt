/*
 * Thin composable mapping label and onClick onto LoadingError's title and onRetry.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun LoadingErrorContent(modifier: Modifier = Modifier, label: String, onClick: () -> Unit) {
    LoadingError(modifier = modifier, title = label, onRetry = onClick)
}

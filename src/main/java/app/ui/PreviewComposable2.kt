/*
 * Renders ContentPanel with the fixed PreviewData.sample model.
 */
package app.ui

import androidx.compose.runtime.Composable

@Composable
internal fun PreviewComposable2() {
    ContentPanel(model = PreviewData.sample)
}

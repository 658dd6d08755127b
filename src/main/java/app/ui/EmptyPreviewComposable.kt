/*
 * Composable preview that renders logoScreen with an empty content lambda.
 */
package app.ui

import androidx.compose.runtime.Composable

class EmptyPreviewComposable {

    @Composable
    fun renderPreview() {
        logoScreen {}
    }
}

/*
 * Composes a MessageDialog that shows the stored title and body text.
 */
package app.ui

import androidx.compose.runtime.Composable

class TextScreenLambda(private val titleText: String, private val bodyText: String) {
    @Composable
    fun Content() {
        MessageDialog(titleText, bodyText)
    }
}

/*
 * Holds a title and a subtitle and shows them as a MessageDialog when composed.
 */
package app.ui

import androidx.compose.runtime.Composable

internal class TitledTextLambda(val titleText: String, val subtitleText: String) {
    @Composable
    fun dispatchRender() {
        MessageDialog(title = titleText, message = subtitleText)
    }
}

/*
 * Renders the stored text as a themed action button.
 */
package app.ui

import androidx.compose.runtime.Composable

class LogoutTextContent(private val text: String) {
    @Composable
    fun renderContent() {
        ThemedActionButton(text = text)
    }
}

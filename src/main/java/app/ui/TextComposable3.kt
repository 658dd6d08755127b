/*
 * Holds a fixed string and draws it as a themed action button.
 */
package app.ui

import androidx.compose.runtime.Composable

class TextComposable3(private val text: String) {

    @Composable
    internal fun renderText() {
        ThemedActionButton(text = text)
    }
}

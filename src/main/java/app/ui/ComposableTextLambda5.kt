/*
 * Keeps text, style, color bits and a single-line flag, and draws them with ShowText when
 * composed.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

class ComposableTextLambda5(private val text: String,
                            private val style: TextStyle,
                            private val value: Long,
                            private val flag: Boolean) {
    @Composable
    fun handleCompose() {
        // Color(Long) reads value as ARGB bits, so 0xFF000000 gives opaque black.
        ShowText(text = text, style = style, color = Color(value), singleLine = flag)
    }
}

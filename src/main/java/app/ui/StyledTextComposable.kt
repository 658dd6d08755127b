package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

@Composable
fun StyledTextComposable(
    text: String,
    style: TextStyle,
    color: Long,
    singleLine: Boolean
) {
    // The leading modifier parameter is left at its default
    ShowText(text = text, style = style, color = Color(color), singleLine = singleLine)
}

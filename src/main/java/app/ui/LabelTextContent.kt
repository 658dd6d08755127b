/*
 * Shows one Text with the stored string and style; being a RowScope extension, Content can only be
 * called inside a Row.
 */
package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

class LabelTextContent(
    private val text: String,
    private val style: TextStyle
) {
    @Composable
    fun RowScope.Content() {
        Text(
            text = text,
            style = style
        )
    }
}

/*
 * Composable content for a BoxScope that shows the stored text in the palette highlight color and
 * label style.
 */
package app.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

class LabelTextLambda(private val text: String) {
    @Composable
    operator fun invoke(scope: BoxScope) {
        val highlightColor = PaletteColors.highlightColor
        Text(text = this.text, color = highlightColor, style = TextStyles.labelStyle)
    }
}

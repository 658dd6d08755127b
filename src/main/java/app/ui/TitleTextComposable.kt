/*
 * Draws a title Text that fills the available width, with 10 dp padding at the sides and 16 dp at
 * the top and bottom. It uses the shared title style and the highlight color.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class TitleTextComposable(
    @JvmField
    val text: String
) {
    @Composable
    fun Content() {
        // Padding comes before fillMaxWidth, so the padded box spans the full width and the text
        // sits 10 dp in from each edge.
        val modifier = Modifier
            .padding(
                horizontal = (10).dp,
                vertical = (16).dp
            )
            .fillMaxWidth()

        val style = TextStyles.title

        Text(
            text = text,
            modifier = modifier,
            color = AppColors.getHighlightColor(),
            style = style)
    }
}

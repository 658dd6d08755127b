/*
 * Holds the modifier, colours, text style, shape, padding and click item for a background-styled
 * button. Its composable passes them unchanged to backgroundButton.
 */
package app.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle

class StyledTextContent(
    private val modifier: Modifier,
    private val color: Long,
    private val textStyle: TextStyle,
    private val shape: Shape,
    private val backgroundColor: Long,
    private val padding: PaddingValues,
    private val clickable: ClickableItem2
) {

    @Composable
    fun Content() {
        backgroundButton(
            modifier = modifier,
            color = color,
            textStyle = textStyle,
            shape = shape,
            backgroundColor = backgroundColor,
            padding = padding,
            clickable = clickable
        )
    }
}

/*
 * Draws a rounded card surface at least 312 dp wide and sized to its content, whose body is a
 * TwoSlotContent holding the main and trailing slots.
 */
package app.ui

import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class CardSurfaceComposable(
    private val modifier: Modifier,
    private val content: @Composable () -> Unit,
    private val trailingContent: @Composable () -> Unit,
    private val elevation: Float
) {
    @Composable
    fun Content() {
        Surface(
            modifier = modifier
                .widthIn(min = 312.dp)
                .wrapContentHeight()
                .wrapContentWidth(),
            shape = RoundedCornerShape(20.0.dp),
            color = PaletteColors.paletteColor26
        ) {
            // The elevation float is converted to dp and passed to the slot layout; the Surface
            // gets no elevation argument.
            TwoSlotContent(
                content,
                trailingContent,
                elevation.dp
            ).renderContent()
        }
    }
}

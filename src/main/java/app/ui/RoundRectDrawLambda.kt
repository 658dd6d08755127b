/*
 * Draws a highlight-colored rounded bar from the top-left corner of the draw area. The bar is 5 dp
 * tall. Its width is 5 dp plus a padding read from State.
 */
package app.ui

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class RoundRectDrawLambda(
    private val paddingState: State<Dp>,
) : (DrawScope) -> Unit {

    override fun invoke(drawScope: DrawScope) {
        with(drawScope) {

            val cornerRadius = CornerRadius(5.dp.toPx(), 5.dp.toPx())

            drawRoundRect(
                color = PaletteColors.highlightColor,
                topLeft = Offset.Zero,
                size = Size(5.dp.toPx() + paddingState.value.toPx(), 5.dp.toPx()),
                cornerRadius = cornerRadius
            )
        }
    }

}

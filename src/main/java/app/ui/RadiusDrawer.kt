/*
 * Draws a rounded bar in the highlight color at the top-left of the draw scope, and its width
 * grows with a Dp radius read from Compose state.
 */
package app.ui

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class RadiusDrawer(val radiusState: State<Dp>) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        with(scope) {
            // toPx converts the dp values to pixels with the scope's density, so the bar keeps its
            // size across screens.
            val dotPart = 5.dp.toPx()
            val radius = radiusState.value.toPx()
            // The height is 5 dp and the width is 5 dp plus the radius: a radius of 10 dp gives a
            // 15 by 5 dp bar, and a radius of 0 gives a 5 dp square with rounded corners.
            drawRoundRect(
                color = PaletteColors.highlightColor,
                topLeft = Offset.Zero,
                size = Size(dotPart + radius, dotPart),
                cornerRadius = CornerRadius(dotPart, dotPart)
            )
        }
    }
}

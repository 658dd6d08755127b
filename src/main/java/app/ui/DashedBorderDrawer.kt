/*
 * Strokes a dashed, rounded-rectangle outline over a whole draw scope, converting its dp
 * measurements to pixels with that scope's density.
 */
package app.ui

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

internal object DashedBorderDrawer {

    fun drawDashedBorder(scope: DrawScope) = with(scope) {
        val color = Color(0xFFE0E7F3)
        val dashLength = 3.dp.toPx()
        val gapLength = 3.dp.toPx()
        val strokeWidth = 2.dp.toPx()
        val cornerRadius = 16.dp.toPx()

        // Equal 3 dp dashes and 3 dp gaps repeat every 6 dp; phase 0 starts the outline on a dash.
        val pathEffect = PathEffect.dashPathEffect(
            intervals = floatArrayOf(dashLength, gapLength),
            phase = 0f
        )

        // With no size or offset given, the outline covers the entire draw area.
        scope.drawRoundRect(
            color = color,
            cornerRadius = CornerRadius(cornerRadius, cornerRadius),
            style = Stroke(
                width = strokeWidth,
                pathEffect = pathEffect
            )
        )
    }
}

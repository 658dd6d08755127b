/*
 * Paints a colored rectangle, blurred when a radius is given, onto the draw scope's canvas to act
 * as a shadow. Dp inputs are turned into pixels with the scope's density on every draw.
 */
package app.ui

import android.graphics.BlurMaskFilter
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class BlurShadowDrawer(
    private val blurRadius: Dp,
    private val color: Color,
    private val startX: Dp,
    private val startY: Dp
) : (DrawScope) -> Unit {
    override operator fun invoke(receiver: DrawScope) {
        val drawContext = receiver.drawContext
        val canvas = drawContext.canvas
        val paint = Paint()
        val frameworkPaint = paint.asFrameworkPaint()
        // A zero radius sets no mask filter, so the rectangle has hard edges.
        if (blurRadius != 0.dp) {
            val blurMaskFilter =
                BlurMaskFilter(with(receiver) { blurRadius.toPx() }, BlurMaskFilter.Blur.NORMAL)
            frameworkPaint.setMaskFilter(blurMaskFilter)
        }
        frameworkPaint.setColor(color.toArgb())
        val left = with(receiver) { startX.toPx() }
        val top = with(receiver) { startY.toPx() }
        // startX insets both sides. The top sits at twice startY and the bottom at height plus
        // half of startY, so startY of 4 px in a 100 px box spans 8 to 102.
        canvas.drawRect(
            left = left,
            top = top + top,
            right = receiver.size.width - left,
            bottom = receiver.size.height + top / 2,
            paint = paint
        )
    }
}

/*
 * Draw modifier that either draws the wrapped content unchanged or, when the border is enabled,
 * paints a rounded rectangle using borderStyle's color and radius. draw hands its scope to
 * drawCase as a fixed constant. drawCase acts only when that constant modulo (0x586c8949 xor
 * DispatchSeed.current()) is 2577.
 */
package app.ui

import androidx.compose.ui.draw.DrawModifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.Dp

class RoundedBorderModifier(val borderDisabled: Boolean, val borderStyle: ColorRadius) : DrawModifier {

    override fun ContentDrawScope.draw() {
        drawCase(948717, this)
    }

    private fun drawCase(caseValue: Int, vararg args: Any?): Any? {
        when (caseValue % (0x586c8949 xor DispatchSeed.current())) {
            2577 -> {
                val scope = args[0] as ContentDrawScope
                if (borderDisabled) {
                    scope.drawContent()
                } else {
                    val style = borderStyle
                    with(scope) {
                        // Shrinks each dimension by 1 dp, converted to pixels at the current
                        // density. For example, at density 2 a 100x50 px area becomes 98x48.
                        val copySize = size.copy(
                            size.width - Dp(1f).toPx(),
                            size.height - Dp(1f).toPx()
                        )
                        drawRoundRect(
                            color = style.color,
                            topLeft = Offset.Zero,
                            size = copySize,
                            cornerRadius = CornerRadius(
                                style.radius.toPx(),
                                style.radius.toPx()
                            )
                        )
                    }
                }
                return null
            }
        }
        return null
    }

    fun dispatch(caseNum: Int, vararg args: Any?) = drawCase(caseNum, *args)
}

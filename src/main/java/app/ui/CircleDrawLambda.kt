/*
 * Draws a default-sized, centered circle in one fixed palette color.
 */
package app.ui

import androidx.compose.ui.graphics.drawscope.DrawScope

object CircleDrawLambda : Function1<DrawScope, Unit> {
    override fun invoke(drawScope: DrawScope) {
        drawScope.drawCircle(color = PaletteColors.paletteColor03)
    }
}

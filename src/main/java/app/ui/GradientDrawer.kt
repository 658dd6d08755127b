/*
 * A function object that fills a draw scope with a horizontal gradient from transparent to white.
 */
package app.ui

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

object GradientDrawer : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        // With no offset or size given, the rect covers the whole scope, so the fade spans its
        // full width.
        drawScope.drawRect(
            brush = Brush.horizontalGradient(
                listOf(Color.Transparent, Color.White)
            )
        )
    }
}

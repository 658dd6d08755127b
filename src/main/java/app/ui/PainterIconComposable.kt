/*
 * Draws a Painter as a fixed 24dp image. It applies a tint of one colour and the given alpha, so
 * callers can't change the size.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

@Composable
fun PainterIconComposable(
    iconColor: Color,
    painter: Painter,
    contentDescription: String,
    alpha: Float
) {
    // ColorFilter.tint uses SrcIn blending by default, so the painter's shape is kept while its
    // colours become iconColor.
    Image(
        painter = painter,
        contentDescription = contentDescription,
        modifier = Modifier.size(24.dp),
        colorFilter = ColorFilter.tint(iconColor),
        alpha = alpha
    )
}

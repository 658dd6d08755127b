/*
 * A composable that forwards the modifier, enabled flag and start and end painters, in that order,
 * to SwitchableImage.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

@Composable
fun PainterComposable2(
    modifier: Modifier,
    enabled: Boolean,
    startIcon: Painter,
    endIcon: Painter
) {
    SwitchableImage(modifier, enabled, startIcon, endIcon)
}

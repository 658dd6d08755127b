/*
 * Serves as a restart block for PainterIconButton. When invoked with a composer, it calls
 * PainterIconButton again with the stored painter, click handler, modifier, description, color,
 * alpha and defaults mask. The incoming integer argument is ignored.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

class PainterLambda(
    val painter: Painter,
    val onClick: () -> Unit,
    val modifier: Modifier,
    val contentDescription: String?,
    val color: Long,
    val alpha: Float,
    val changed: Int,
    val defaults: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // Restarts the composable with the captured arguments, forcing the first changed bit
        PainterIconButton(
            painter = painter,
            onClick = onClick,
            modifier = modifier,
            contentDescription = contentDescription,
            color = color,
            alpha = alpha,
            composer,
            updateChangedFlags(changed or 1),
            defaults
        )
    }
}

/*
 * A `Composer` callback that re-invokes the banner row item. It replays the modifier, painter,
 * description, alpha and click handler it holds.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

// Recomposes CampusBannerCompose.showRowItem with the captured arguments
class PainterContentLambda(
    val modifier: Modifier,
    val painter: Painter,
    val contentDescription: String,
    val alpha: Float,
    val onClick: () -> Unit,
    val changed: Int,
    val flags: Int
) : Function2<Composer, Int, Unit> {

    /**
     * The stored `changed` mask has bit 1 set and passes through `updateChangedFlags` before
     * reuse. `flags` is forwarded unchanged.
     */
    override fun invoke(composer: Composer, refreshFlags: Int) {
        CampusBannerCompose.showRowItem(
            modifier = modifier,
            painter = painter,
            contentDescription = contentDescription,
            alpha = alpha,
            onClick = onClick,
            composer = composer,
            changed = updateChangedFlags(changed or 1),
            flags = flags
        )
    }
}

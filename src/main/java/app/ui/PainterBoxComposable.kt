/*
 * Replays one renderActionButton call with its captured arguments when Compose restarts it, using
 * the composer it receives. The suppression allows the call to the library-internal
 * updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

class PainterBoxComposable(
        private val modifier: Modifier,
        private val text: String,
        private val painter: Painter,
        private val backgroundColor: Long,
        private val borderColor: Long,
        private val onClick: () -> Unit,
        private val flags: Int,
        private val defaults: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Restarts the composable with the force bit set in its changed flags
        renderActionButton(modifier, text, painter, backgroundColor, borderColor, onClick, composer,
                updateChangedFlags(flags or 1), defaults)
    }
}

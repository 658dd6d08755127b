/*
 * Switches a full-size box between two composable slots by reading a shared progress state during
 * composition, so a change in its value recomposes and swaps the slot.
 */
package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer

class AnimatedBoxContent(
    private val progress: State<Float>,
    private val topContent: @Composable () -> Unit,
    private val bottomContent: @Composable () -> Unit
) {
    /**
     * The threshold is inclusive: a progress of exactly 90 still shows the top slot, while 90.1
     * shows the bottom one.
     */
    @Composable
    fun renderContent(scope: ColumnScope) {
        // Up to 90 the first content is shown; past it the second one is drawn through a graphics layer.
        if (progress.value <= 90f) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
                topContent()
            }
        } else {
            // The layer block reads this local, fixed at 0, so the bottom slot is drawn with no
            // turn about the vertical axis.
            val rotationY = 0f
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .graphicsLayer { this.rotationY = rotationY },
                contentAlignment = Alignment.TopStart
            ) {
                bottomContent()
            }
        }
    }
}

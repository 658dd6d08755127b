/*
 * Draws a row of count rounded gray bars and highlights the one at currentIndex by making it fully
 * opaque and 15 dp longer, animating both changes when currentIndex changes. Each bar is a Canvas
 * inside its own Row, whose graphicsLayer alpha comes from the animated float. If currentIndex is
 * outside 0 until count, every bar stays at 0.3 alpha and 5 dp wide.
 */
package app.ui

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp

@Composable
fun AnimatedBars(
    modifier: Modifier,
    count: Int,
    currentIndex: Int
) {
    Box(modifier, Alignment.Center) {
        Row(horizontalArrangement = Arrangement.spacedBy(4.dp), verticalAlignment = Alignment.Top) {
            // Each index keeps its own animation states because the calls sit in repeat and are
            // matched by position.
            repeat(count) { index ->
                val alpha = animateFloatAsState(
                    targetValue = if (index == currentIndex) 1f else 0.3f
                )
                // Extra width added to the active bar
                val width = animateDpAsState(
                    targetValue = if (index == currentIndex) 15.dp else 0.dp
                )
                Row(
                    Modifier.graphicsLayer {
                        // Reading the state inside the graphicsLayer block lets fading redraw the
                        // layer without recomposing.
                        this.alpha = alpha.value
                    },
                    Arrangement.Start,
                    Alignment.Top
                ) {
                    // The canvas width matches the line's end x, so the active bar settles at 5 +
                    // 15 = 20 dp.
                    Canvas(
                        Modifier
                            .height(5.dp)
                            .width(5.dp + width.value), {
                            drawLine(
                                Color.Gray,
                                Offset(0f, 0f),
                                Offset(5.dp.toPx() + width.value.toPx(), y = 0f),
                                5.dp.toPx(),
                                StrokeCap.Round
                            )
                        })
                }
            }
        }
    }
}

/*
 * Exposes the current value of a Float animation as a vertical-only pixel offset, reading the
 * animation afresh on each call.
 */
package app.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

class AnimatedOffsetLambda(
    val offsetAnim: Animatable<Float, AnimationVector1D>
) : (Density) -> IntOffset {
            override fun invoke(p1: Density): IntOffset {
                // Rounds to the nearest pixel, so 12.5f gives y = 13, and x stays 0.
                return IntOffset(0, offsetAnim.value.roundToInt())
            }
        }

/*
 * Turns the current value of a float Animatable into a horizontal pixel offset, rounded, with the
 * vertical offset always zero and density unused.
 */
package app.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

class AnimatedOffsetMapper(
    private val animatable: Animatable<Float, AnimationVector1D>
) : (Density) -> IntOffset {
    override fun invoke(density: Density): IntOffset =
        IntOffset(animatable.value.roundToInt(), 0)
}

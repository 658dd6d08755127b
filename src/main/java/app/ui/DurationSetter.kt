/*
 * Sets a keyframes spec's total duration to the stored milliseconds when used as its builder
 * block.
 */
package app.ui

import androidx.compose.animation.core.KeyframesSpec

class DurationSetter(
    val durationMillis: Int
) : (KeyframesSpec.KeyframesSpecConfig<*>) -> Unit {
    override fun invoke(p1: KeyframesSpec.KeyframesSpecConfig<*>) {
        p1.durationMillis = durationMillis
    }
}

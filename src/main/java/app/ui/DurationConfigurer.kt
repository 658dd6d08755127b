/*
 * Sets a keyframes animation's total duration to 400 milliseconds when used as its configuration
 * block.
 */
package app.ui

import androidx.compose.animation.core.KeyframesSpec

object DurationConfigurer : (KeyframesSpec.KeyframesSpecConfig<*>) -> Unit {
    override fun invoke(keyframesSpecConfig: KeyframesSpec.KeyframesSpecConfig<*>) {
        keyframesSpecConfig.durationMillis = 400
    }
}

/*
 * Writes the duration fixed at construction into each keyframes config it is invoked with.
 */
package app.ui

import androidx.compose.animation.core.KeyframesSpec

class DurationConfigSetter(
    private val durationMillis: Int
) : (KeyframesSpec.KeyframesSpecConfig<Float>) -> Unit {
    override fun invoke(config: KeyframesSpec.KeyframesSpecConfig<Float>) {
        config.durationMillis = durationMillis
    }
}

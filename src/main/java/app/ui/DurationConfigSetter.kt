package app.ui

import androidx.compose.animation.core.KeyframesSpec

class DurationConfigSetter(
    private val durationMillis: Int
) : (KeyframesSpec.KeyframesSpecConfig) -> Unit {
    override fun invoke(config: KeyframesSpec.KeyframesSpecConfig) {
        config.durationMillis = durationMillis
    }
}

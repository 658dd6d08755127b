/*
 * Shows or hides composable content with a fade. AnimatedVisibility fades in from alpha 0 and out
 * to alpha 0, with keyframes built by DurationConfigSetter and DurationSetter.
 */
package app.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class FadeVisibilityContent(
    val content: @Composable () -> Unit,
    val visible: Boolean,
    val key: Int,
    val flags: Int
) {
    @Composable
    fun compose() {
        AnimatedVisibility(
            visible = visible,
            enter = fadeIn(animationSpec = keyframes(remember(key) { DurationConfigSetter(key) }), initialAlpha = 0.0f),
            exit = fadeOut(animationSpec = keyframes(remember(key) { DurationSetter(key) }), targetAlpha = 0.0f)
        ) {
            content()
        }
    }
}

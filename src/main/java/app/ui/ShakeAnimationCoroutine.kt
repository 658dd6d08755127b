/*
 * Plays a short horizontal shake on a shared Animatable offset, but only while the visible event's
 * content is true.
 */
package app.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring

class ShakeAnimationCoroutine(
    @JvmField
    val visible: ActionEvent3<Boolean>,
    @JvmField
    val offset: Animatable<Float, AnimationVector1D>
) {
    suspend fun shake() {
        if (!visible.content) return

        // Six stiff spring steps alternate between 5 and -5, with even indices going positive. The
        // offset then settles back at 0 with the default spring.
        for (i in 0..5) {
            if (i % 2 == 0) {
                // +5 만큼 이동
                offset.animateTo(5f, spring(stiffness = 100000f))
            } else {
                // -5 만큼 이동
                offset.animateTo(-5f, spring(stiffness = 100000f))
            }
        }

        // 0 인 원위치로 이동
        offset.animateTo(0f)
    }
}

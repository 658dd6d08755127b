package app.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

// Fades the item out, then drops it from the host's items.
class AnimateAndRemoveItem(
    val animatable: Animatable<Float, AnimationVector1D>,
    val host: CategoryViewModel,
    val item: MallInfo
) {
    suspend operator fun invoke() {
        animatable.animateTo(0f, tween(durationMillis = 150))
        host.items.remove(item)
    }

}

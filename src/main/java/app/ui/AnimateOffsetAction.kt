/*
 * Runs as a suspending action that animates a one-dimensional offset, choosing a bounce or a plain
 * settle from the boolean in a shared reference.
 */
package app.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.SnapSpec
import androidx.compose.animation.core.tween
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class AnimateOffsetAction(
    private val offsetRef: Ref.ObjectRef<ActionEvent3<Boolean>>,
    private val offsetAnimatable: Animatable<Float, AnimationVector1D>
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // The reference's element is read on every run, so a replaced event is seen; false just
        // settles at 0 with animateTo's default spring.
        if (!offsetRef.element.content) {
            offsetAnimatable.animateTo(0.0f)
            return
        }
        // Jump up instantly, then ease back to the resting position.
        offsetAnimatable.animateTo(-38f, SnapSpec(0))
        // The return leg takes 100 ms.
        offsetAnimatable.animateTo(0f, tween(100))
    }
}

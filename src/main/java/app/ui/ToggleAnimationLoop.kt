/*
 * Animates progress between two constraint-set slots as targets arrive on a channel, until the
 * channel closes. Index 1 writes currentConstraintSets and animates to 1; index 0 writes
 * constraintSets and animates to 0.
 */
package app.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSet
import kotlinx.coroutines.channels.Channel

suspend fun ToggleAnimationLoop(
    animationChannel: Channel<ConstraintSet>,
    currentSetIndex: MutableState<Int>,
    animationController: Animatable<Float, *>,
    animationSpec: AnimationSpec<Float>,
    onDismiss: (() -> Unit)?,
    constraintSets: MutableState<ConstraintSet>,
    currentConstraintSets: MutableState<ConstraintSet>
) {
    val channelIterator = animationChannel.iterator()
    while (channelIterator.hasNext()) {
        var updatedConstraints = channelIterator.next()
        // Replaces the target with one further pending set, if any, so the older one is skipped.
        val receivedUpdate = animationChannel.tryReceive().getOrNull()
        if (receivedUpdate != null) updatedConstraints = receivedUpdate
        // Skips a target equal to the slot already shown at the current progress.
        if (updatedConstraints == if (currentSetIndex.value == 1) constraintSets.value else currentConstraintSets.value) continue
        if (currentSetIndex.value == 1) currentConstraintSets.value = updatedConstraints
        else constraintSets.value = updatedConstraints
        animationController.animateTo(currentSetIndex.value.toFloat(), animationSpec)
        // Flips only after the animation finishes, so the next target goes to the other slot.
        currentSetIndex.value = if (currentSetIndex.value == 1) 0 else 1
        onDismiss?.invoke()
    }
}

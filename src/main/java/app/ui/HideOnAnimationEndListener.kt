/*
 * When a fade animation ends, this listener marks the shared ViewFadeAnimator state as not
 * visible, removes the target view from layout, then runs the supplied callback.
 */
package app.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

internal class HideOnAnimationEndListener(
    val state: ViewFadeAnimator,
    val target: View,
    val onEnd: () -> Unit
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        // Clearing the flag first means the callback already sees the state as hidden.
        state.visible = false
        target.visibility = View.GONE
        onEnd()
    }

    // Routes a selector code (taken modulo 12130) to the matching member.
    fun dispatch(key: Int, vararg args: Any?): Any? {
        // For example, key 19897 gives 19897 % 12130 = 7767, which also reaches onAnimationEnd.
        return when (key % 12130) {
            7767 -> {
                onAnimationEnd(args[0] as Animator)
                null
            }
            else -> null
        }
    }
}

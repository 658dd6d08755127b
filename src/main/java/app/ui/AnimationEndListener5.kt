/*
 * Animator listener that, when an animation ends, marks the holder's ViewFadeAnimator as visible
 * and then runs the supplied callback.
 */
package app.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class AnimationEndListener5(
    val holder: ViewFadeAnimator,
    val onEnd: () -> Unit
) : AnimatorListenerAdapter() {

    /**
     * The id is reduced modulo a seed-derived divisor; only remainder 7767 acts, and every call
     * returns null.
     */
    fun dispatch(iD: Int, vararg p: Any?): Any? {
        return when (iD % (0x586c8949 xor DispatchSeed.value())) {
            7767 -> {
                val animator = p[0] as Animator
                super.onAnimationEnd(animator)
                holder.visible = true
                onEnd()
                null
            }
            else -> null
        }
    }

    override fun onAnimationEnd(animation: Animator) {
        dispatch(201847, animation)
    }
}

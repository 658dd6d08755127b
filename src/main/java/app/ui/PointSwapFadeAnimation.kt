/*
 * When invoked, returns an AnimatorSet that fades the activity binding's view from opaque to
 * transparent over 600 ms. The set is never started here, so the caller must start it.
 */
package app.ui

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import com.milevo.payapp.menu.point.swap.main.PointSwapMainActivity

class PointSwapFadeAnimation(
    private val activity: PointSwapMainActivity
) : Function0<Any> {

    override fun invoke(): Any {
        return buildFadeOutAnimator()
    }

    private fun buildFadeOutAnimator(): AnimatorSet {
        val animatorSet = AnimatorSet()
        val binding = this.activity.binding
        val fadeOutAnimator = ObjectAnimator.ofFloat(binding.view, View.ALPHA, 1f, 0f)
        animatorSet.play(fadeOutAnimator)
        // A duration set on the AnimatorSet applies to every child animator, including the fade.
        animatorSet.duration = 600L
        return animatorSet
    }
}

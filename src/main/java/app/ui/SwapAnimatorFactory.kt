/*
 * Builds the entrance animation for the point swap screen's contentView: alpha and both scale axes
 * go from 0.3 to 1.0 together. invoke and dispatch return the AnimatorSet without starting it, or
 * null when no branch matches, so the caller must call start().
 */
package app.ui

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.OvershootInterpolator
import com.milevo.payapp.menu.point.swap.main.PointSwapMainActivity
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class SwapAnimatorFactory(
    internal val activity: PointSwapMainActivity
) : Lambda<Any?>(0), Function0<Any?> {
    private fun buildAnimator(i: Int, vararg os: Any?): Any? {
        return when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            6662 -> {
                AnimatorSet().apply {
                    // playTogether makes the three animators share the set's interpolator and
                    // duration, so fade and scale stay in step.
                    playTogether(
                        ObjectAnimator.ofFloat(activity.binding.contentView, View.ALPHA, 0.3f, 1.0f),
                        ObjectAnimator.ofFloat(activity.binding.contentView, View.SCALE_X, 0.3f, 1.0f),
                        ObjectAnimator.ofFloat(activity.binding.contentView, View.SCALE_Y, 0.3f, 1.0f)
                    )
                    // With tension 1.8 the scale goes past 1.0 before it settles back at 1.0.
                    interpolator = OvershootInterpolator(1.8f)
                    // Setting this on the set overrides each child animator's own duration.
                    duration = 600L
                }
            }
            else -> null
        }
    }

    override fun invoke(): Any? {
        return buildAnimator(1061972)
    }

    fun dispatch(i: Int, vararg os: Any?): Any? {
        return buildAnimator(i, *os)
    }
}

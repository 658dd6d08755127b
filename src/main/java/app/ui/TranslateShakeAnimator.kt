/*
 * Builds a looping horizontal shake animator for a view holder's target view.
 */
package app.ui

import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

class TranslateShakeAnimator(
    private val holder: SwapOrderViewHolder
) : Function0<ObjectAnimator> {

    // 대상 뷰를 좌우로 흔드는 무한 반복 애니메이터를 만든다.
    override fun invoke(): ObjectAnimator {
        // With DecelerateInterpolator, the 20 px and 15 px nudges finish in roughly the first
        // quarter of each cycle, and then the view rests.
        return ObjectAnimator.ofFloat(
            holder.binding.targetView,
            View.TRANSLATION_X,
            *floatArrayOf(0.0f, 20.0f, 0.0f, 15.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f)
        ).apply {
            duration = 3500L
            interpolator = DecelerateInterpolator()
            // -1 is ValueAnimator.INFINITE, so the animation loops until it is cancelled.
            repeatCount = -1
        }
    }
}

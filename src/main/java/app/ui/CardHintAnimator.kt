/*
 * Runnable that, when run, moves recommendView's card label 3 dp left and 3 dp down, eased over
 * 1.5 s after a 1.2 s delay, then runs CardHintEndAction with the same view.
 */
package app.ui


import app.DensityUtil
import android.view.animation.AccelerateDecelerateInterpolator
import com.milevo.payapp.menu.main.v5.services.point.widget.point.info.PointInfoNotIssuedCardRecommendView

class CardHintAnimator(@JvmField val recommendView: PointInfoNotIssuedCardRecommendView) : Runnable {
    override fun run() {
        runHintAnimation()
    }

    private fun runHintAnimation() {
        with(recommendView) {
            // The translations are relative, so each run shifts the label further from wherever it
            // currently sits.
            binding.cardLabel.animate()
                .translationXBy(DensityUtil.dpToPx(-3f).toFloat())
                .translationYBy(DensityUtil.dpToPx(3f).toFloat())
                .setStartDelay(1200)
                .setDuration(1500)
                .setInterpolator(AccelerateDecelerateInterpolator())
                .withEndAction(CardHintEndAction(this))
        }
    }
}

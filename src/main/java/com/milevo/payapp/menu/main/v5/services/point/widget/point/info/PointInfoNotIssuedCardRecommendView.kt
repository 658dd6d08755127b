/*
 * Shows the inflated card-recommend layout and, unless accessibility is enabled, drifts the card
 * image 3dp left and down and the card label 3dp right and up. Each drift waits 1200 ms and runs
 * for 1500 ms. When a drift ends, it hands off to CardRecommendAnimator or CardHintAnimator, each
 * given this view.
 */
package com.milevo.payapp.menu.main.v5.services.point.widget.point.info

import app.DensityUtil
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import app.ui.AccessibilityHelper4
import app.ui.CardHintAnimator
import app.ui.CardRecommendAnimator
import app.ui.NotIssuedCardRecommendBinding

class PointInfoNotIssuedCardRecommendView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

  /**
   * Inflated straight into this FrameLayout and left public, so callers can reach the child views.
   */
  val binding = NotIssuedCardRecommendBinding.inflate(LayoutInflater.from(context), this, true)

  init {
    // With accessibility enabled, neither drift starts, so both children stay at their layout
    // positions.
    if (!AccessibilityHelper4.isAccessibilityEnabled(context)) {
      // Both start in the same pass and run side by side, since each animates a different child.
      startForwardAnimation()
      startBackwardAnimation()
    }
  }

  internal fun startForwardAnimation() {
    binding.cardImage.animate()
      .translationXBy(DensityUtil.dpToPx(-3f).toFloat())
      .translationYBy(DensityUtil.dpToPx(3f).toFloat())
      .setStartDelay(1200)
      .setDuration(1500)
      .setInterpolator(AccelerateDecelerateInterpolator())
      .withEndAction(CardRecommendAnimator(this))
  }

  internal fun startBackwardAnimation() {
    binding.cardLabel.animate()
      .translationXBy(DensityUtil.dpToPx(3f).toFloat())
      .translationYBy(DensityUtil.dpToPx(-3f).toFloat())
      .setStartDelay(1200)
      .setDuration(1500)
      .setInterpolator(AccelerateDecelerateInterpolator())
      .withEndAction(CardHintAnimator(this))
  }

  companion object {
    const val TAG = ""
  }
}

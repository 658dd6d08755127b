/*
 * Exposes the Lottie animatable's current progress as a no-argument function returning Float.
 */
package app.ui

import com.airbnb.lottie.compose.LottieAnimatable

internal class ProgressGetter(private val lavAnim: LottieAnimatable) : () -> Float {
    override fun invoke(): Float = lavAnim.progress
}

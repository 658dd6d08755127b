/*
 * Creates a fresh LottieAnimationView for whatever Context it is invoked with.
 */
package app.ui

import com.airbnb.lottie.LottieAnimationView

object LottieViewFactory : (android.content.Context) -> LottieAnimationView {
    override fun invoke(ctx: android.content.Context): LottieAnimationView {
        return LottieAnimationView(ctx)
    }
}

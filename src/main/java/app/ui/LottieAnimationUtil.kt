/*
 * Extension helpers that set a Lottie view's repeat count and fallback image, load an animation
 * from a URL, then play or cancel it. One helper does the load in a main-thread coroutine. The
 * other does it at once and shows the static fallback image if anything throws.
 */
package app.ui

import com.airbnb.lottie.LottieAnimationView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Lottie 애니메이션 URL 로딩 유틸리티
fun LottieAnimationView.loadAnimationWithDefaults(
    url: String,
    autoPlay: Boolean = true,
    repeatCount: Int = -1,
) {
    // The default of -1 makes the animation loop without end.
    this.repeatCount = repeatCount
    this.setFallbackResource(PdsResources.drawable.pds_img_default_fallback_image)

    CoroutineScope(Dispatchers.Main).launch {
        // The URL is also the cache key, so repeated loads of one URL share a cache entry.
        setAnimationFromUrl(url, url)
        if (autoPlay) playAnimation() else cancelAnimation()
    }
}

fun LottieAnimationView.loadAnimationNow(
    url: String,
    autoPlay: Boolean = true,
    repeatCount: Int = -1,
) {
    try {
        this.repeatCount = repeatCount
        this.setFallbackResource(PdsResources.drawable.pds_img_default_fallback_image)
        this.setAnimationFromUrl(url, url)
        if (autoPlay) this.playAnimation() else this.cancelAnimation()
    } catch (e: Exception) {
        // Only exceptions thrown during these calls are caught, and the static fallback image then
        // replaces the animation.
        this.setImageResource(PdsResources.drawable.pds_img_default_fallback_image)
    }
}

/*
 * Performs one step of a looping banner pager. After a 3 ms delay, it checks that the pager is
 * idle and has more than one banner. If so, it swaps the timer in timerState for a new one that
 * runs ClockTickTask after 2000 ms, and it jumps from an edge page to its counterpart. Otherwise
 * it cancels and clears the timer.
 */
package app.ui

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import java.util.Timer

class PagerAutoScrollCoroutine(
    private val pagerState: PagerState,
    private val pageData: FeatureBannerViewModel,
    private val timerState: MutableState<Timer?>,
    private val intervalState: MutableState<Long>
) {
    suspend fun run() {
        delay(3)
        if (!pagerState.isScrollInProgress && pageData.getBanners().size > 1) {
            // The old timer is cancelled before replacement so it schedules no more ticks.
            FeatureBanners.timerOf(timerState)?.cancel()
            timerState.value = Timer()

            FeatureBanners.timerOf(timerState)?.schedule(ClockTickTask(intervalState), 2000)

            // Edge pages are moved to their counterparts on the other side of the list
            val targetPage = when (pagerState.currentPage) {
                0 -> pageData.getBanners().size - 4
                1 -> pageData.getBanners().size - 3
                pageData.getBanners().size - 2 -> 2
                pageData.getBanners().size - 1 -> 3
                else -> pagerState.currentPage
            }

            // A zero duration makes the jump immediate, so the easing has no visible effect.
            pagerState.animateScrollToPage(targetPage, animationSpec = tween(durationMillis = 0, easing = FastOutSlowInEasing))
        } else {
            FeatureBanners.timerOf(timerState)?.cancel()
            timerState.value = null
        }
    }
}

/*
 * While the pager is idle, cancels the shared Timer and replaces it with a new one that runs
 * TimeUpdateTask with the last-interaction state after 3.5 seconds, then jumps edge pages inward.
 * While a scroll is in progress, it cancels the timer and clears the shared state instead.
 */
package app.ui

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState

import java.util.Timer

class BannerAutoScrollJob(
    private val pagerState: PagerState,
    private val timerState: MutableState<Timer?>,
    private val lastInteraction: MutableState<Long>,
) {
    suspend fun run() {
        if (!pagerState.isScrollInProgress) {
            currentTimer(timerState)?.cancel()
            timerState.value = Timer()

            currentTimer(timerState)?.schedule(
                TimeUpdateTask(lastInteraction),
                3500L
            )

            val currentPage = pagerState.currentPage
            // Page 0 or 4 jumps to 2, and page 1 or 5 jumps to 3; any other page is re-set to
            // itself.
            val nextPage = when (currentPage) {
                0, 4 -> 2
                1, 5 -> 3
                else -> currentPage
            }

            pagerState.scrollToPage(nextPage)
        } else {
            currentTimer(timerState)?.cancel()
            timerState.value = null
        }
    }
}

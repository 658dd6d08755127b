/*
 * Suspend block that waits once, then loops forever, advancing the pager one page per delay while
 * auto-scroll is on and no scroll is running.
 */
package app.ui

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class PagerAutoScrollJob(

    private val delayMillis: Long,
    private val autoScrollEnabled: MutableState<Boolean>,
    private val pagerState: PagerState

) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(delayMillis)
        while (true) {
            if (autoScrollEnabled.value && !pagerState.isScrollInProgress) {
                // Modulo wraps the last page to the first: with 5 pages, page 4 goes to 0.
                val nextPage =
                    (pagerState.currentPage + 1) % pagerState.pageCount
                pagerState.animateScrollToPage(nextPage)
            }
            delay(delayMillis)
        }
    }
}

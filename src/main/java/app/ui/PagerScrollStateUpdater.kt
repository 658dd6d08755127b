/*
 * Copies a pager's scrolling status into a Compose state flag, which is true while no scroll is in
 * progress.
 */
package app.ui

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class PagerScrollStateUpdater(
    private val idleState: MutableState<Boolean>,
    private val pagerState: PagerState
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is not read, and each call records a single snapshot.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        idleState.value = !pagerState.isScrollInProgress
    }
}

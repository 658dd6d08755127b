/*
 * Starts pager auto-scrolling only when the banner model reports an empty result, sharing the
 * timer and elapsed-time states with the scroller.
 */
package app.ui

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import java.util.Timer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PagerTimerCoroutine(
    private val model: FeatureBannerViewModel,
    private val pagerState: PagerState,
    private val timerState: MutableState<Timer?>,
    private val elapsedState: MutableState<Long>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (model.isEmptyResult()) {
            // Launched, not awaited, so invoke returns at once and the scrolling lasts as long as
            // the scope.
            scope.launch { PagerAutoScrollCoroutine(pagerState, model, timerState, elapsedState).run() }
        }
    }
}

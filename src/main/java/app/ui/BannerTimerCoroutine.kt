/*
 * Launches a BannerAutoScrollJob in a new coroutine of the receiver scope, passing the pager,
 * timer holder and elapsed-time holder, and returns without waiting.
 */
package app.ui

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import java.util.Timer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CoroutineScope.bannerTimerCoroutine(
    pagerState: PagerState,
    timerState: MutableState<Timer?>,
    elapsedState: MutableState<Long>
) {
    launch {
        BannerAutoScrollJob(
            pagerState = pagerState,
            timerState = timerState,
            elapsedState = elapsedState
        )()
    }
}

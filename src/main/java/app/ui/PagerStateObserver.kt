/*
 * Each time the lifecycle owner reaches STARTED, a PagerAutoScrollJob is built from the stored
 * duration, enabled flag and pager state.
 */
package app.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

@OptIn(ExperimentalFoundationApi::class)
class PagerStateObserver(
    private val lifecycleOwner: LifecycleOwner,
    private val durationMillis: Long,
    private val enabledState: MutableState<Boolean>,
    private val pagerState: PagerState,
) {

    /**
     * repeatOnLifecycle suspends the caller until the lifecycle is destroyed, cancelling the block
     * when it drops below STARTED and running it again on each return.
     */
    suspend fun observe() = lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        PagerAutoScrollJob(durationMillis, enabledState, pagerState)
    }
}

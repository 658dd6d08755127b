/*
 * Waits five seconds, then starts the activity's enter animator; cancelling the coroutine during
 * the wait skips the start.
 */
package app.ui

import com.milevo.payapp.menu.point.swap.main.PointSwapMainActivity
import kotlinx.coroutines.delay

class PointSwapDelayTask(
    private val activity: PointSwapMainActivity,
) {
    suspend fun run() {
        delay(5000)
        activity.enterAnimator.start()
    }
}

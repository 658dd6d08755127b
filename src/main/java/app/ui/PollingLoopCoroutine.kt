package app.ui

import com.milevo.payapp.menu.point.swap.importall.PointSwapImportAllPollingActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Coroutine body used while polling in [PointSwapImportAllPollingActivity].
 *
 * Waits one polling interval and then passes the refer key back to the view model.
 */
class PollingLoopCoroutine(val activity: PointSwapImportAllPollingActivity) {

    suspend operator fun invoke(scope: CoroutineScope) {
        delay(POLLING_DELAY_MS)
        activity.viewModel.afterDelay(activity.viewModel.getReferKey())
    }

    companion object {
        const val POLLING_DELAY_MS: Long = 1000
    }
}

/*
 * Runs PdsLoginSessionJob for a PdsPaycoDialogActivity whenever this is called as a no-argument
 * function.
 */
package app.ui

import androidx.lifecycle.lifecycleScope
import com.milevo.payapp.menu.test.pds.PdsPaycoDialogActivity
import kotlinx.coroutines.launch

/**
 * ActivityScopeLauncher
 * - PdsPaycoDialogActivity 의 lifecycleScope 에서 PdsLoginSessionJob 을 실행
 */
class ActivityScopeLauncher (val activity: PdsPaycoDialogActivity) : () -> kotlin.Unit {
    override fun invoke() {
        launch()
    }

    fun launch() {
        // Because the job runs in lifecycleScope, it is cancelled when the activity is destroyed.
        activity.lifecycleScope.launch { PdsLoginSessionJob(
            activity).run() }
    }
}

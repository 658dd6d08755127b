/*
 * Suspending action that hands a PdsPaycoDialogActivity and its prebuilt ActivityIntentBuilder
 * parameters to ActivityLauncher7.openFlow each time it runs.
 */
package app.ui

import com.milevo.payapp.menu.test.pds.PdsPaycoDialogActivity
import kotlinx.coroutines.CoroutineScope

class PaycoDialogLauncher2(
    private val activity: PdsPaycoDialogActivity,
    private val params: ActivityIntentBuilder
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        ActivityLauncher7.openFlow(activity, params)
    }
}

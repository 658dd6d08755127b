/*
 * Suspending block that ignores its CoroutineScope and calls ActivityLauncher7.openFlow with the
 * stored activity and session.
 */
package app.ui

import com.milevo.payapp.menu.test.pds.PdsTestMainActivity
import kotlinx.coroutines.CoroutineScope

class ActivityLaunchCoroutine(
    private val activity: PdsTestMainActivity,
    private val session: ActivityLauncher11,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ActivityLauncher7.openFlow(activity, session)
    }
}

/*
 * Suspend callback that starts the captured intent from its activity and then runs the slide-out
 * exit transition on that same activity.
 */
package app.ui

import android.app.Activity
import android.content.Intent
import kotlinx.coroutines.CoroutineScope

internal class ActivityLaunchLambda(
    private val activity: Activity,
    private val intent: Intent
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.startActivity(intent)
        ActivityTransitions.exitSlideOut(activity)
    }
}

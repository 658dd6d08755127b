/*
 * Runs PuidFlowCollectLambda for the activity each time its lifecycle reaches STARTED and cancels
 * it below STARTED; the call suspends until the lifecycle is destroyed.
 */
package app.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.ixdatro.sdk.pridabex.PridabexPuidCheckActivity

class PuidCheckCoroutine(private val activity: PridabexPuidCheckActivity) {
    suspend fun invokeSuspend() {
        activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED, PuidFlowCollectLambda(activity))
    }
}

/*
 * Collects the activity view model's event shared flow with a PuidFlowCollector bound to the
 * activity.
 */
package app.ui

import com.ixdatro.sdk.pridabex.PridabexPuidCheckActivity
import kotlinx.coroutines.flow.asSharedFlow

class PuidFlowCollectLambda(
    private val activity: PridabexPuidCheckActivity
) {

    suspend operator fun invoke() {
        val eventFlow = activity.getViewModel().event.asSharedFlow()

        // Collecting a shared flow never completes normally, so invoke suspends until its
        // coroutine is cancelled.
        eventFlow.collect(PuidFlowCollector(activity))
    }
}

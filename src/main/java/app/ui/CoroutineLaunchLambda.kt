/*
 * Holds an activity, a producer scope and a request. Calling invoke or start launches
 * FlowLaunchLambda with them on the main dispatcher.
 */
package app.ui

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.ProducerScope

public class CoroutineLaunchLambda(
    public val activity: FragmentActivity,
    public val producerScope: ProducerScope<in FlowResult>,
    public val request: FlowRequest
) : () -> Unit {

    public override fun invoke() {
        // Each call builds a new scope and starts its own job. Both methods behave the same way,
        // so two calls start two flows.
        CoroutineScope(
            Dispatchers.Main
        ).launch(block = FlowLaunchLambda(activity, producerScope, request, null) as suspend CoroutineScope.() -> Unit)
    }

    public fun start() {
        CoroutineScope(
            Dispatchers.Main
        ).launch(block = FlowLaunchLambda(activity, producerScope, request, null) as suspend CoroutineScope.() -> Unit)
    }
}

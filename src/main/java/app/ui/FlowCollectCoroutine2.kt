/*
 * Wraps a flow and a collector as a suspend function of a scope that collects the flow into the
 * collector until the flow completes.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FlowCollectCoroutine2(
    val flow: Flow<Any?>,
    val collector: FlowCollector<Any?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect(collector)
    }
}

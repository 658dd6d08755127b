/*
 * Coroutine body that collects the owner's scanner hasMoreInfo flow into a MainThreadCollector,
 * suspending until that flow completes.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope

class ObserveFlowCoroutine(private val owner: FlowSource) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.getScanner().hasMoreInfo.collect(MainThreadCollector(owner))
    }
}

/*
 * Coroutine body that sends its single stored event to the hub's events through a suspending send
 * call.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope

internal class OfferwallHistoryCollector3(
    private val eventHub: SharingModel,
    private val event: ErrorResponse4
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        eventHub.events.send(event)
    }
}

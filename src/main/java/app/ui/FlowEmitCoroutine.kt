/*
 * Runs in a coroutine and emits the captured InviteAction into the sink's swapActions.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope

class FlowEmitCoroutine(
    val origin: EventSink,
    val event: InviteAction
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit {
        origin.swapActions.emit(event)
    }
}

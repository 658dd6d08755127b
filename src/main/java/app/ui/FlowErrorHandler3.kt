/*
 * Suspend handler whose signature matches the Flow catch action; on any error it turns off the
 * owner's progress flag and ignores the collector and the exception.
 */
package app.ui

import kotlinx.coroutines.flow.FlowCollector

class FlowErrorHandler3(private val owner: TicketViewModel) :
    suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(
        flowCollector: FlowCollector<Any?>,
        error: Throwable
    ) {
        owner.progress.value = false
    }
}

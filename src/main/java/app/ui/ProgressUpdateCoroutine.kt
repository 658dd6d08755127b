/*
 * A suspend block run with a flow collector, which it ignores, that sets the holder's progress
 * value to true.
 */
package app.ui

import kotlinx.coroutines.flow.FlowCollector

public class ProgressUpdateCoroutine(val progressHolder: TicketViewModel) : suspend (FlowCollector<*>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>) {
        this.progressHolder.progress.value = true
    }
}

/*
 * Turns off the ticket view model's progress flag when invoked with a flow's collector and error.
 */
package app.ui

import kotlinx.coroutines.flow.FlowCollector

class FlowErrorHandler(private val viewModel: TicketViewModel) {
    suspend operator fun invoke(collector: FlowCollector<*>, throwable: Throwable) {
        viewModel.progress.value = false
    }
}

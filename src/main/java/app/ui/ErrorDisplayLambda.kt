/*
 * Reacts to a flow failure by posting its message to the view model as a confirmation dialog of
 * the default type.
 */
package app.ui

import com.ixdatro.payco.ui.activity.ConfirmActionType
import kotlinx.coroutines.flow.FlowCollector

class ErrorDisplayLambda(private val viewModel: TicketViewModel) : suspend (FlowCollector<*>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>, e: Throwable) {
        // The collector is unused, and a Throwable without a message passes null through.
        viewModel.showDialogMessage.value = ConfirmRequest(e.message, ConfirmActionType.DEFAULT)
    }
}

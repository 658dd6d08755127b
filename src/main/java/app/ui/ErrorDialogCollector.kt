package app.ui

import com.ixdatro.payco.ui.activity.ConfirmActionType
import kotlinx.coroutines.flow.FlowCollector

/** Shows the message of a caught flow error as a dialog. */
class ErrorDialogCollector(val viewModel: TicketViewModel) : suspend (FlowCollector<Any?>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, e: Throwable) {
        viewModel.showDialogMessage.value = ConfirmRequest(e.message, ConfirmActionType.DEFAULT)
    }
}

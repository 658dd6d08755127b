package app.ui

import com.google.gson.Gson
import com.milevo.payapp.toast.logger.Log2
import kotlinx.coroutines.flow.FlowCollector

/**
 * Catch handler of a flow in [SyncViewModel]: logs the error as JSON, then sends an
 * [ActionEvent] to the view model's event channel.
 */
class ErrorLogCollector3(
    val viewModel: SyncViewModel,
) {
    suspend fun invoke(flowCollector: FlowCollector<Any>, error: Throwable) {
        val tag = viewModel.logTag
        val payload = Gson().toJson(error)
        Log2.e.printSend(tag, "" + payload)
        viewModel.events.send(ActionEvent(viewModel::onErrorConfirmed))
    }
}

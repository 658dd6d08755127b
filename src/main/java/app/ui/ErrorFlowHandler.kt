/*
 * Flow error handler that turns a caught throwable into a default confirm dialog request on the
 * view model.
 */
package app.ui

import com.milevo.payapp.toast.logger.Log2
import com.ixdatro.payco.ui.activity.ConfirmActionType
import kotlinx.coroutines.flow.FlowCollector

class ErrorFlowHandler(private val viewModel: PointFamilyInputViewModel) {
    suspend operator fun invoke(collector: FlowCollector<*>, t: Throwable) {
        Log2.d.print("", "")
        // t.message can be null and is passed through unchanged.
        viewModel.showDialogMessage.value = ConfirmRequest(message = t.message, confirmActionType = ConfirmActionType.DEFAULT)
    }
}

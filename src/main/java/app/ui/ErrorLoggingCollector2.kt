/*
 * Handles a flow error by logging its full stack trace, then posting the error's possibly null
 * message to the view model as a confirm dialog.
 */
package app.ui

import com.milevo.payapp.toast.logger.Log2
import com.ixdatro.sdk.pridabex.PridabexPuidCheckViewModel
import kotlinx.coroutines.flow.FlowCollector

class ErrorLoggingCollector2(
    private val viewModel: PridabexPuidCheckViewModel
) {
    suspend fun collect(collector: FlowCollector<*>, error: Throwable) {
        val errorMessage = error.stackTraceToString()
        Log2.e.print("", errorMessage)
        viewModel.showDialogMessage.value = ConfirmRequest(error.message)
    }
}

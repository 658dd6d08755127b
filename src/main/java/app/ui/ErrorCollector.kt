/*
 * Turns a flow error into a MessageValue event on the refund-history view model, using only the
 * error message; the collector argument is unused.
 */
package app.ui

import com.ixdatro.presentation.point.refund.history.PointRefundHistoryViewModel
import kotlinx.coroutines.flow.FlowCollector

class ErrorCollector(

    private val viewModel: PointRefundHistoryViewModel
) {

    suspend operator fun invoke(collector: FlowCollector<*>, error: Throwable) {
        viewModel.handleEvent(MessageValue(error.message))
    }

}

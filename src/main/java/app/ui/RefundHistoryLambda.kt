/*
 * Sends a fixed SentinelValue2 event to the refund history view model each time it is invoked.
 */
package app.ui

import com.ixdatro.presentation.point.refund.history.PointRefundHistoryViewModel

class RefundHistoryLambda(private val viewModel: PointRefundHistoryViewModel) : Function0<Unit> {
    override fun invoke() {
        viewModel.handleEvent(SentinelValue2)
    }
}

/*
 * Function value that asks PointRefundHistoryViewModel to observe its items again each time it is
 * invoked.
 */
package app.ui

import com.ixdatro.presentation.point.refund.history.PointRefundHistoryViewModel

class RefundHistoryRefresher(
    private val viewModel: PointRefundHistoryViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.observeItems()
    }
}

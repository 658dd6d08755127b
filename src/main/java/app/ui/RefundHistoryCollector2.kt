/*
 * Hands the item to the view model's events through emit, so callers need a coroutine.
 */
package app.ui

import com.ixdatro.presentation.point.refund.history.PointRefundHistoryViewModel

suspend fun refundHistoryCollector2(viewModel: PointRefundHistoryViewModel, item: MarkerInterface8) {
    viewModel.events.emit(item)
}

/*
 * Replaces the refund history view model's UI state with a new UserReportData rebuilt from a
 * result's push info and refund list.
 */
package app.ui

import com.ixdatro.presentation.point.refund.history.PointRefundHistoryViewModel

import kotlinx.coroutines.flow.update

internal class RefundHistoryUpdater(private val viewModel: PointRefundHistoryViewModel) {
    suspend fun dispatch(data: ResultWrapper2) {
        // A null value leaves the UI state unchanged.
        val pushRefundHistoryResult = data.value as UserReportData?
        if (pushRefundHistoryResult != null) {
            viewModel._uiState.update {
                UserReportData(
                    pushRefundHistoryResult.pushInfo,
                    pushRefundHistoryResult.refundList
                )
            }
        }
    }


}

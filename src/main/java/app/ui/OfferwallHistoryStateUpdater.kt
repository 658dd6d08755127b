/*
 * Suspend function object that switches the offerwall history view model's UI state to loading,
 * whatever collector it receives.
 */
package app.ui

import com.ixdatro.presentation.point.offerwall.history.PointOfferwallHistoryViewModel
import kotlinx.coroutines.flow.FlowCollector

class OfferwallHistoryStateUpdater(
    private val viewModel: PointOfferwallHistoryViewModel
) : suspend (FlowCollector<*>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>) {
        // The current state must be a MenuScreen, or the cast throws; a copy with isLoading true
        // is published.
        viewModel.mutableUiState.value = (viewModel.uiState.value as MenuScreen).copy(isLoading = true)
    }
}

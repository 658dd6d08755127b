package app.ui

import com.ixdatro.presentation.point.offerwall.history.PointOfferwallHistoryViewModel

// Class resets point history screen state
class PointHistoryStateReset(private val viewModel: PointOfferwallHistoryViewModel) {
    suspend fun reset() {
        // Create a copy of the current state with the progress flag cleared
        val currentState = viewModel.uiState.value
        viewModel.mutableUiState.value = (currentState as MenuScreen).copy(isProgress = false)
    }
}

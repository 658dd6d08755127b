/*
 * Republishes the view model's current OfferwallHistoryUiState with largeVisible set to true,
 * without using the collector; any other state type makes the cast throw.
 */
package app.ui

import com.ixdatro.presentation.point.offerwall.history.PointOfferwallHistoryViewModel
import kotlinx.coroutines.flow.FlowCollector

class PointOfferwallHistoryCollector(
    private val model: PointOfferwallHistoryViewModel,
) {
    suspend fun invoke(
        collector: FlowCollector<Any?>,
    ) {
        model.mutableUiState.value = (model.uiState.value as OfferwallHistoryUiState).copy(largeVisible = true)
    }
}

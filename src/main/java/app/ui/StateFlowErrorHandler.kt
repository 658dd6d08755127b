/*
 * Flow error handler that ignores the throwable and stores a copy of the current
 * PointOfferwallHistoryUiState with isLoadingMore set to false and every other field kept.
 */
package app.ui

import com.ixdatro.presentation.point.offerwall.history.PointOfferwallHistoryViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class StateFlowErrorHandler(private val model: PointOfferwallHistoryViewModel) :
    suspend (FlowCollector<*>, Throwable) -> Unit {
    override suspend fun invoke(flowCollector: FlowCollector<*>, th: Throwable) {
        val uiState = this.model.mutableUiState
        // Throws ClassCastException if uiState holds any other type.
        uiState.value = (this.model.uiState.value as PointOfferwallHistoryUiState).copy(isLoadingMore = false)
    }
}

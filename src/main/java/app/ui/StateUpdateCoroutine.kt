package app.ui

import kotlinx.coroutines.flow.FlowCollector

class StateUpdateCoroutine(
    val viewModel: PointCollectionViewModel,
) {
    suspend operator fun invoke(collector: FlowCollector<*>) {
        val uiState = viewModel.mutableUiState

        // Retries until the state is swapped for a hidden copy
        do {
            val value = uiState.value
            val marker = value as TicketMarker
        } while (!uiState.compareAndSet(value, (marker as OfferWallState).copy(isVisible = false)))
    }
}

package app.ui

import kotlinx.coroutines.flow.FlowCollector

class FlowErrorResetLambda(private val owner: PointCollectionViewModel) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    // Atomically replaces the current state with a copy marked as not valid.
    override suspend fun invoke(collector: FlowCollector<Any?>, error: Throwable) {
        val uiState = owner.uiState
        while (true) {
            val current = uiState.value
            val state = current as OfferWallState
            if (uiState.compareAndSet(current, state.copy(isValid = false))) return
        }
    }
}

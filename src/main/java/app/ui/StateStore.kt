/*
 * Keeps screen state in a StateFlow and routes each event to a subclass handler, which publishes
 * new state through setState.
 */
package app.ui

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

abstract class StateStore<S : StateMarker, E : EventListener>(
    initialState: S
) {
    private val stateFlow = MutableStateFlow(initialState)
    /**
     * Gets the state as it was when sendEvent ran; it must call setState itself, because sendEvent
     * changes nothing.
     */
    abstract fun handleEvent(currentState: S, event: E)
    fun setState(state: S) {
        stateFlow.value = state
    }
    /**
     * Read-only view, so collectors cannot write; all writes go through setState.
     */
    val state: StateFlow<S>
        get() = stateFlow.asStateFlow()
    fun sendEvent(event: E) {
        handleEvent(stateFlow.value, event)
    }
}

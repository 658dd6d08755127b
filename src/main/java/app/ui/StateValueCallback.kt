/*
 * Action that passes the current header state to the callback, skipping it while the state is
 * null.
 */
package app.ui

import androidx.compose.runtime.MutableState

class StateValueCallback(
    val state: MutableState<HeaderState?>,
    val callback: (HeaderState) -> Unit
) : () -> Unit {
    override fun invoke() {
        state.value?.let(callback)
    }
}

/*
 * Click action that flips the expanded state, then passes the new value to the onToggle callback.
 */
package app.ui

import androidx.compose.runtime.MutableState

internal class ToggleStateAction(
    private val onToggle: (Boolean) -> Unit,
    private val expandedState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        expandedState.value = !expandedState.value // <- 현재 상태를 기반으로 토글
        onToggle(expandedState.value)
    }
}

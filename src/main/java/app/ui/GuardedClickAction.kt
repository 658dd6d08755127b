/*
 * When enabled, it runs onClick only while expandedState is true, collapsing it first; when
 * disabled, every call runs onClick.
 */
package app.ui

import androidx.compose.runtime.MutableState

class GuardedClickAction(
    private val enabled: Boolean,
    private val onClick: () -> Unit,
    private val expandedState: MutableState<Boolean>,
) : () -> Unit {
    override operator fun invoke() {
        if (enabled) {
            if (expandedState.value) {
                expandedState.value = false
                onClick()
            }
        } else {
            onClick()
        }
    }
}

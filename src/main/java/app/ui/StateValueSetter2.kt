/*
 * Function object that writes each received string into a Compose MutableState.
 */
package app.ui

import androidx.compose.runtime.MutableState

class StateValueSetter2(
    private val state: MutableState<String>
) : ((String) -> Unit) {
    override fun invoke(p1: String) {
        state.value = p1
    }
}

/*
 * Exposes a MutableState<String> as a setter callback; each call replaces the state's value.
 */
package app.ui

import androidx.compose.runtime.MutableState

class StateStringSetter(private val state: MutableState<String>) : (String) -> Unit {
    override fun invoke(value: String) {
        state.value = value
    }
}

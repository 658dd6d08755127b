/*
 * Callable that stores each received string into the held Compose state.
 */
package app.ui

import androidx.compose.runtime.MutableState

class TextStateUpdater(val valueState: MutableState<String>) : (String) -> Unit {
    override fun invoke(value: String) {
        valueState.value = value
    }
}

/*
 * Wraps a MutableState<Boolean> as a function that stores each value passed to it.
 */
package app.ui

import androidx.compose.runtime.MutableState

class BooleanStateSetter(
    private val state: MutableState<Boolean>
) : (Boolean) -> Unit {

    override fun invoke(value: Boolean) {
        state.value = value
    }
}

/*
 * Flips the boolean Compose state on every call, ignoring the string argument.
 */
package app.ui

import androidx.compose.runtime.MutableState

class ToggleStateLambda(
    val state: MutableState<Boolean>
) : (String) -> Unit {
    override fun invoke(unused: String) {
        state.value = !state.value
    }
}

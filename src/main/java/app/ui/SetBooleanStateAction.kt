/*
 * Writes each received Boolean into the held Compose state, so readers of that state recompose.
 */
package app.ui

import androidx.compose.runtime.MutableState

class SetBooleanStateAction(
    val state: MutableState<Boolean>,
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        state.value = value
    }
}

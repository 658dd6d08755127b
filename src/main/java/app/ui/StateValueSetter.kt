/*
 * Callback that writes each string it receives into the held Compose state.
 */
package app.ui

import androidx.compose.runtime.MutableState

class StateValueSetter(
    val state: MutableState<String>
) : Function1<String, Unit> {
    override fun invoke(value: String) { state.value = value }
}

/*
 * Writes each string it receives into the held MutableState, replacing its value.
 */
package app.ui

import androidx.compose.runtime.MutableState

class StringStateSetter2(
    private val state: MutableState<String>
) : (String) -> Unit {
    override fun invoke(input: String) {
        state.value = input
    }
}

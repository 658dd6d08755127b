/*
 * Writes each received string into a shared Compose text state, replacing the previous value.
 */
package app.ui

import androidx.compose.runtime.MutableState

internal class TextStateSetter(
    private val textState: MutableState<String>
) : (String) -> Unit {

    override fun invoke(value: String) {
        textState.value = value
    }
}

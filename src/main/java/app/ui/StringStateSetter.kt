/*
 * Callback that stores the given text in the state and ignores the index.
 */
package app.ui

import androidx.compose.runtime.MutableState

class StringStateSetter(
    private val state: MutableState<String>
) : (Int, String) -> Unit {
    override fun invoke(index: Int, text: String) {
        state.value = text
    }
}

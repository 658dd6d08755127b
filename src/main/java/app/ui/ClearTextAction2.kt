/*
 * Callable that resets the shared Compose text state to empty.
 */
package app.ui

import androidx.compose.runtime.MutableState

class ClearTextAction2(private val text: MutableState<String>) : () -> Unit {
    override fun invoke() {
        text.value = ""
    }
}

/*
 * A no-argument function object that clears focus through the FocusManager and then flips the
 * shared visibility flag. Both invoke and dispatch feed one private handler that is keyed by an
 * integer code, and any code that matches no branch does nothing.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager

class FocusClearToggle(
    private val focusManager: FocusManager,
    private val visibleState: MutableState<Boolean>
) : () -> Unit {

    // The branch is picked by the call code modulo the runtime key.
    private fun clearFocusAndToggle(i: Int, vararg params: Any): Any? {
        return when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            6662 -> {
                focusManager.clearFocus()
                visibleState.value = !visibleState.value
            }
            else -> null
        }
    }

    override fun invoke() {
        clearFocusAndToggle(795112)
    }

    fun dispatch(i: Int, vararg params: Any): Any? = clearFocusAndToggle(i, *params)
}

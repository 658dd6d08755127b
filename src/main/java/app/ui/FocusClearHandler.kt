/*
 * Clears keyboard focus through the given FocusManager when a keyboard action fires.
 */
package app.ui

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager

class FocusClearHandler(val focusManager: FocusManager) : (KeyboardActionScope) -> Unit {

    override fun invoke(p1: KeyboardActionScope) {
        dispatch(528253, p1)
    }

    private fun dispatch(i: Int, vararg os: Any?): Any? {
        // The branch is chosen by the code's remainder modulo `0x586c8949 xor
        // MersenneRandom.nextInt()`, and any other remainder does nothing and returns null.
        return when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            6663 -> {
                focusManager.clearFocus()
                Unit
            }
            else -> null
        }
    }

    fun invokeDispatch(i: Int, vararg os: Any?): Any? = dispatch(i, *os)

}

/*
 * Keyboard action that moves focus one step down through the stored FocusManager. The
 * KeyboardActionScope it receives is never read.
 */
package app.ui

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import kotlin.jvm.functions.Function1

class MoveFocusDownAction(val focusManager: FocusManager) : Function1<KeyboardActionScope, Unit> {
    override fun invoke(scope: KeyboardActionScope) {
        dispatch(115833, scope)
    }

    fun dispatch(opcode: Int, vararg args: Any?): Any? {
        // On any other remainder it does nothing and returns null.
        when (opcode % (0x586c8949 xor DispatchKey.value())) {
            6663 -> {
                focusManager.moveFocus(FocusDirection.Down)
                return Unit
            }
        }
        return null
    }
}

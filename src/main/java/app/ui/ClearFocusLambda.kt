/*
 * Keyboard-action handler that clears focus from the current field each time the action fires,
 * ignoring the scope it receives.
 */
package app.ui

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager

class ClearFocusLambda(private val focusManager: FocusManager): (KeyboardActionScope) -> Unit {
    override fun invoke(keyboardActionScope: KeyboardActionScope) {
        focusManager.clearFocus()
    }
}

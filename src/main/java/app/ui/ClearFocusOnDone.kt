package app.ui

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager

/** Clears focus when the keyboard action is triggered */
internal class ClearFocusOnDone(
    private val focusManager: FocusManager,
) : (KeyboardActionScope) -> Unit {

    override fun invoke(receiver: KeyboardActionScope) {
        this.focusManager.clearFocus()
    }
}

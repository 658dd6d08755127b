/*
 * Keyboard action callback that ignores its action scope and clears focus through the FocusManager
 * it was given.
 */
package app.ui

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager

class ImeActionClearFocus(private val focusManager: FocusManager) : Function1<KeyboardActionScope, Unit> {
    override fun invoke(scope: KeyboardActionScope) { focusManager.clearFocus() }
}

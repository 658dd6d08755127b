/*
 * Offset callback that ignores its argument and clears focus without forcing it.
 */
package app.ui

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.geometry.Offset

class ClearFocusAction8(private val focusManager: FocusManager) : Function1<Offset, Unit> {
    override fun invoke(offset: Offset) {
        this.focusManager.clearFocus(false)
    }
}

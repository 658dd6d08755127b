/*
 * Clears keyboard focus, then acts on the listener's screen type: input and search screens reset
 * to EmptyState, and the main screen closes.
 */
package app.ui

import androidx.compose.ui.focus.FocusManager

class ClearFocusAction7(private val focusManager: FocusManager, private val stateHolder: ContactClickListener2) : Function0<Unit> {
    override fun invoke() {
        focusManager.clearFocus()
        // Any other screen type only loses focus.
        when (stateHolder.getScreenType()) {
            ContactClickListener2.ScreenType.INPUT, ContactClickListener2.ScreenType.SEARCH -> stateHolder.updateState(
                EmptyState
            )
            ContactClickListener2.ScreenType.MAIN -> stateHolder.closeScreen()
            else -> {}
        }
    }
}

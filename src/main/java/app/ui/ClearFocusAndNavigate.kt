/*
 * Clears focus, then either navigates back from the root screen or sends a move-back event from
 * the confirm and input screens. Other screen types do nothing.
 */
package app.ui

import androidx.compose.ui.focus.FocusManager

class ClearFocusAndNavigate(
    private val focusManager: FocusManager,
    private val viewModel: FamilyInviteState
) : Function0<Unit> {
    override fun invoke() {
        focusManager.clearFocus()
        when (viewModel.getScreenType2()) {
            FamilyInviteState.ScreenType.ROOT -> viewModel.navigateBack()
            FamilyInviteState.ScreenType.CONFIRM, FamilyInviteState.ScreenType.INPUT -> viewModel.sendEvent(MoveBackEvent)
            else -> {
            }
        }
    }
}

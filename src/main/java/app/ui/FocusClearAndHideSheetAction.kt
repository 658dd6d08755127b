/*
 * Clears focus from the given FocusManager and then launches ShowBottomSheetEffect on the sheet
 * state in the given scope, invoked as a plain function.
 */
package app.ui

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.ui.focus.FocusManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 포커스를 해제하고 바텀시트 처리를 시작한다
 */
class FocusClearAndHideSheetAction(
    val focusManager: FocusManager,
    val scope: CoroutineScope,
    val sheetState: ModalBottomSheetState
) : () -> Unit {

    override fun invoke() {
        focusManager.clearFocus()
        // The effect runs asynchronously, so focus is already cleared when it starts.
        scope.launch { ShowBottomSheetEffect(sheetState) }
    }
}

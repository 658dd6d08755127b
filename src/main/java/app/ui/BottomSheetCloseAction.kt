/*
 * Closes a modal bottom sheet when invoked, first reporting the close to the view model and then
 * hiding the sheet.
 */
package app.ui

import androidx.compose.material.ModalBottomSheetState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class BottomSheetCloseAction(
    private val viewModel: AuthWebViewModel,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState
) : () -> Unit {
    override fun invoke() {
        viewModel.sendEvent(SheetClosedEvent)
        // hide() suspends while it animates, so it runs in a launched coroutine and invoke returns
        // right away.
        scope.launch { sheetState.hide() }
    }
}

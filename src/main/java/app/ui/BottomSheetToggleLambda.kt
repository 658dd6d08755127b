/*
 * Toggle action for a modal bottom sheet: a visible sheet is hidden in a coroutine, otherwise
 * Sentinel8 is sent to the view model.
 */
package app.ui

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class BottomSheetToggleLambda(
    private val sheetState: ModalBottomSheetState,
    private val scope: CoroutineScope,
    private val channel: SheetViewModel
) : () -> Unit {
    override fun invoke() {
        if (sheetState.isVisible) {
            // hide() is a suspending animation, so it needs the coroutine scope.
            scope.launch {
                sheetState.hide()
            }
        } else {
            channel.sendEvent(Sentinel8)
        }
    }
}

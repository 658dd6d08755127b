/*
 * Posts NoneValue5 through sheetEvents, then hides the modal bottom sheet in a coroutine launched
 * on scope. The post therefore runs before hiding begins.
 */
package app.ui

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class ModalSheetHideAction(
    private val sheetEvents: PointFamilyInputViewModel2,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
) : () -> Unit {

    override fun invoke() {
        val payload = NoneValue5
        sheetEvents.postResult(payload)
        scope.launch {
            sheetState.hide()
        }
    }
}

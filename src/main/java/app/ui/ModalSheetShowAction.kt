/*
 * Shows a Material modal bottom sheet from a coroutine in the given scope; show() and invoke() do
 * the same work.
 */
package app.ui

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
class ModalSheetShowAction(private val scope: CoroutineScope, private val sheetState: ModalBottomSheetState) : Function0<Unit> {
    fun show() {
        // sheetState.show() suspends, so it must run inside a launched coroutine.
        scope.launch {
            sheetState.show()
        }
    }
    override fun invoke() {
        scope.launch {
            sheetState.show()
        }
    }

}

/*
 * Hides the modal bottom sheet, so it must be called from a coroutine.
 */
package app.ui

import androidx.compose.material.ModalBottomSheetState

class HideBottomSheetAction (val sheetState: ModalBottomSheetState) {
    suspend fun execute() {
        sheetState.hide()
    }
}

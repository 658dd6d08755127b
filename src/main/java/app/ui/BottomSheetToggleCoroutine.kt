/*
 * Shows or hides a modal bottom sheet, depending on the view model's shouldShow answer.
 */
package app.ui

import androidx.compose.material.ModalBottomSheetState

class BottomSheetToggleCoroutine(
  val viewModel: PointChargeViewModel,
  val sheetState: ModalBottomSheetState
) {

    private suspend fun toggleSheet() {
        when {
            // Both calls suspend until the sheet's animation finishes.
            viewModel.shouldShow() -> sheetState.show()
            else -> sheetState.hide()
        }
    }

    suspend fun run() {
        toggleSheet()
    }
}

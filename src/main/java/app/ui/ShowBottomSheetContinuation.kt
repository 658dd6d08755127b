/*
 * Suspends until the modal sheet is shown, so it must be called from a coroutine.
 */
package app.ui

import androidx.compose.material.ModalBottomSheetState

suspend fun showBottomSheet(sheetState: ModalBottomSheetState) {
    sheetState.show()
}

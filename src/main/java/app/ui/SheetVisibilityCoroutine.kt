/*
 * Suspends while the modal bottom sheet held in sheetState is shown.
 */
package app.ui

import androidx.compose.material.ModalBottomSheetState

class SheetVisibilityCoroutine(private val sheetState: ModalBottomSheetState) {
    suspend fun runSheetStep() {
        sheetState.show()
    }
}

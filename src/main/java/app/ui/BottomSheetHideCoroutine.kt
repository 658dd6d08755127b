/*
 * Hides the wrapped modal bottom sheet when invoked from a coroutine.
 */
package app.ui

import androidx.compose.material.ModalBottomSheetState

class BottomSheetHideCoroutine(
    private val sheetState: ModalBottomSheetState,
) {
    suspend fun invoke() {
        sheetState.hide()
    }
}

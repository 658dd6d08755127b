/*
 * Lets a coroutine suspend until the modal bottom sheet finishes hiding.
 */
package app.ui

import androidx.compose.material.ModalBottomSheetState

class BottomSheetHideCoroutine3(
    private val sheetState: ModalBottomSheetState,
) {
    suspend fun runSuspend() {
        sheetState.hide()
    }
}

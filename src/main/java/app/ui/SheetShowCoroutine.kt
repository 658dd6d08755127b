/*
 * Shows the held modal bottom sheet; handle suspends, so it must run inside a coroutine.
 */
package app.ui

import androidx.compose.material.ModalBottomSheetState

class SheetShowCoroutine(val sheetState: ModalBottomSheetState) {

    suspend fun handle() {
        sheetState.show()
    }
}

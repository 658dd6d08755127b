/*
 * Hides the given modal bottom sheet, suspending until hiding ends.
 */
package app.ui

import androidx.compose.material.ModalBottomSheetState

class SheetHideAction2(
    private val sheetState: ModalBottomSheetState
) {
    suspend fun handle() {
        sheetState.hide()
    }
}

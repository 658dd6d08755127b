/*
 * Hides a modal bottom sheet, suspending until its hide animation completes.
 */
package app.ui

import androidx.compose.material.ModalBottomSheetState

public class SheetHideCoroutine(private val sheetState: ModalBottomSheetState) {
    public suspend fun invokeCoroutine() {
        sheetState.hide()
    }
}

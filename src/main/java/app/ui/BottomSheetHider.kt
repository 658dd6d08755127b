/*
 * Hides the software keyboard, when a controller is present, and then suspends until the modal
 * bottom sheet is hidden, in that order.
 */
package app.ui

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.ui.platform.SoftwareKeyboardController

class BottomSheetHider(
    @JvmField val controller: SoftwareKeyboardController?,
    @JvmField val sheetState: ModalBottomSheetState,
) {

    suspend fun dispatchHide() {
        controller?.hide()
        sheetState.hide()
    }
}

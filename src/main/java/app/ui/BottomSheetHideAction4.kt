/*
 * Wraps a bottom sheet state so invoking it suspends while the sheet hides.
 */
package app.ui

import androidx.compose.material.ModalBottomSheetState

class BottomSheetHideAction4(private val state: ModalBottomSheetState) {
    suspend operator fun invoke() {
        state.hide()
    }
}

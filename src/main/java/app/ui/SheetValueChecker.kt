package app.ui

import androidx.compose.material.ModalBottomSheetValue

class SheetValueChecker : (ModalBottomSheetValue) -> Boolean {
    // Answers false for every sheet value.
    override fun invoke(state: ModalBottomSheetValue): Boolean {
        return false
    }
}

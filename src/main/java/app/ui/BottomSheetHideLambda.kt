package app.ui

import androidx.compose.material.ModalBottomSheetState

// Suspending action that hides the modal bottom sheet: suspend { sheetState.hide() }
class BottomSheetHideLambda(private val sheetState: ModalBottomSheetState) {
    suspend operator fun invoke() {
        sheetState.hide()
    }
}

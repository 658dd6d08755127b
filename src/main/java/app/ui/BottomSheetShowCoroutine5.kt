package app.ui

import androidx.compose.material.ModalBottomSheetState

/**
 * Shows the sheet only when the view model's visibility flag is `true`.
 */
internal suspend fun BottomSheetShowCoroutine5(
    viewModel: BottomSheetViewModel,
    modalBottomSheetState: ModalBottomSheetState,
) {
    if (viewModel.uiModel().isVisible() == true) {
        modalBottomSheetState.show()
    }
}

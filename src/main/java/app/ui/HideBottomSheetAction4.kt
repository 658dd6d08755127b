/*
 * Suspends until the sheet finishes hiding, then records the Hidden screen type in the view model.
 */
package app.ui

import androidx.compose.material.ModalBottomSheetState

suspend fun HideBottomSheetAction4(sheetState: ModalBottomSheetState, screenModel: BottomSheetViewModel) {
    sheetState.hide()
    screenModel.screenType.value = BottomSheetViewModel.ScreenType.Hidden
}

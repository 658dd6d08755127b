/*
 * Suspends until the modal bottom sheet state finishes moving to shown.
 */
package app.ui

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

@ExperimentalMaterialApi
suspend fun ShowSheetCoroutine(sheetState: ModalBottomSheetState) {
    sheetState.show()
}

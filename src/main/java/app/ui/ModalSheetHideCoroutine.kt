/*
 * Suspends until the given bottom sheet state has finished hiding.
 */
package app.ui

import androidx.compose.material.ModalBottomSheetState

suspend fun hideModalSheet(state: ModalBottomSheetState) {
    state.hide()
}

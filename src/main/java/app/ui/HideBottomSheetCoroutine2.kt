/*
 * Suspends the calling coroutine while the modal bottom sheet animates to its hidden state.
 */
package app.ui

import androidx.compose.material.ModalBottomSheetState

suspend fun hideBottomSheet(state: ModalBottomSheetState) {
    state.hide()
}

/*
 * Wraps a ModalBottomSheetState so callers can hide it from a coroutine.
 */
package app.ui

import androidx.compose.material.ModalBottomSheetState

class ModalBottomSheetHider(private val state: ModalBottomSheetState) {
    suspend fun hide() = state.hide()
}

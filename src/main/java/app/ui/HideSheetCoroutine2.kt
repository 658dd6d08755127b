/*
 * Suspending callable that hides the given modal bottom sheet when invoked.
 */
package app.ui

import androidx.compose.material.ModalBottomSheetState

class HideSheetCoroutine2(val state: ModalBottomSheetState) {
    suspend operator fun invoke() = this.state.hide()
}

/*
 * Suspending callable that shows the wrapped modal bottom sheet; it must be called from a
 * coroutine.
 */
package app.ui

import androidx.compose.material.ModalBottomSheetState

internal class ShowBottomSheetCoroutine(
    private val state: ModalBottomSheetState,
) {
    suspend operator fun invoke() {
        state.show()
    }
}

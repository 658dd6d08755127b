/*
 * Suspends while showing the held modal bottom sheet, so it must run in a coroutine.
 */
package app.ui

import androidx.compose.material.ModalBottomSheetState

class ShowBottomSheetEffect(
    private val sheetState: ModalBottomSheetState
) {
    suspend fun execute() {
        sheetState.show()
    }
}

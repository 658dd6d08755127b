/*
 * Pushes a timeout to the owning handler and then hides the modal bottom sheet, from inside a
 * coroutine.
 */
package app.ui

import androidx.compose.material.ModalBottomSheetState

class BottomSheetHideCoroutine2(private val owner: AuthResultHandler,
                                private val timeout: Long,
                                private val sheetState: ModalBottomSheetState) {

    suspend fun dispatchSuspend() {
        // The timeout is set before hide() suspends, so it is already applied even if the hide
        // animation is cancelled.
        owner.updateTimeout(timeout)
        sheetState.hide()
    }

}

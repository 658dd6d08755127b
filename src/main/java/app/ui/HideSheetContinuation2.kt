/*
 * Suspending block that hides the given modal bottom sheet and ignores the coroutine scope it
 * receives.
 */
package app.ui

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

/**
 * bottomSheet를 닫는 코루틴 블록
 */
class HideSheetContinuation2(private val sheetState: ModalBottomSheetState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.hide()
    }
}

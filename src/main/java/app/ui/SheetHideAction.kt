/*
 * Suspending callback that hides the given modal bottom sheet. The coroutine scope argument is
 * unused.
 */
package app.ui

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

// SheetHideAction
// 하단 시트 닫기
class SheetHideAction(
    private val sheetState: ModalBottomSheetState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.hide()
    }
}

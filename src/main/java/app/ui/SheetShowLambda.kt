/*
 * Starts a new coroutine in the given scope for each call, running ModalSheetHideEffect with the
 * view model, delay and sheet state without waiting.
 */
package app.ui

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** 시트 상태 처리를 코루틴으로 실행 */
class SheetShowLambda(
    private val scope: CoroutineScope,
    private val store: BottomSheetViewModel,
    private val sheetState: ModalBottomSheetState,
) : (Long) -> Unit {
    override fun invoke(delayMillis: Long) {
        scope.launch { ModalSheetHideEffect(store, delayMillis, sheetState) }
    }
}

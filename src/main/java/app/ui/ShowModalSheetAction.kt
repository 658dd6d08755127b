/*
 * Expands the held ModalBottomSheetState; show() suspends, so invoke must run inside a coroutine.
 */
package app.ui

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

/** 코루틴에서 모달 바텀시트를 펼치는 블록 */
class ShowModalSheetAction(val state: ModalBottomSheetState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.show()
    }
}

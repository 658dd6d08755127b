/*
 * Applies a StateTransform built from the delay and owner to the owner's state, then hides the
 * sheet.
 */
package app.ui

import androidx.compose.material.ModalBottomSheetState

class ModalSheetHideEffect(
    private val owner: BottomSheetViewModel,
    private val delayMillis: Long,
    private val sheetState: ModalBottomSheetState
) {
    suspend fun runEffect() {
        StateUpdates.update(owner.state, StateTransform(delayMillis, owner))

        // 상태 갱신 후 모달을 닫음
        sheetState.hide()
    }
}

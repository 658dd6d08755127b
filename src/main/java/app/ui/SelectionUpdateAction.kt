package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

class SelectionUpdateAction(
    private val selectionStates: SnapshotStateList<MutableState<ThumbColorState>>,
    private val selectedIndex: Int
) : Function0<Unit> {
    override fun invoke() {
        for (i in selectionStates.indices) {
            // 현재 루프에서 선택된 인덱스면 해당 상태의 checked를 true로 변경
            if (i == selectedIndex) {
                selectionStates[i].value = ThumbColorState(selectionStates[i].value.thumbColor, true)
            } else {
                // 나머지 상태의 checked를 false로 초기화
                selectionStates[i].value = ThumbColorState(selectionStates[i].value.thumbColor, false)
            }
        }
    }
}

package app.ui

import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * SnapshotListUpdater
 * - action 이 지정된 값이면 현재 포커스 행의 마지막 값을 제거
 * - 그 외에는 현재 포커스 행에 값을 추가하고, 행 크기가 focusIndex 값에 이르면 다음 행으로 포커스를 옮김
 */
class SnapshotListUpdater(
    val action: String,
    val state: KeypadViewModel,
    val editedLen: Int, val editorId: Int
) : () -> Unit {
    override fun invoke() {
        val key = (SeedProviderT.seedValue() xor 0xffff9c74.toInt()).toShort()
        val seed = SeedProviderT.seedValue()
        if (action == StringDecoder.decodeWithKey(
                "", key,
                (((-9190).inv() and seed) or (seed.inv() and 0x23e5.inv())).toShort()
            )) {
            state.rows.firstOrNull { it == state.currentFocus }?.let{ bucket ->
                bucket.removeLastOrNull()
            }
            return
        }
        val value = editedLen * 4 + editorId
        state.rows.firstOrNull { it == state.currentFocus }?.let { bucket ->
            bucket.add(value)
            if (bucket.size == state.focusIndex.value) {
                // 현재 포커스 행 바로 다음 행을 찾는다
                var next: SnapshotStateList<Int>? = null
                state.rows.zipWithNext { current, following ->
                    if (current == state.currentFocus) {
                        next = following
                    }
                }
                for (row in state.rows) {
                    if (row == next) {
                        state.currentFocus = next
                    }
                }
            }
        }
    }
}

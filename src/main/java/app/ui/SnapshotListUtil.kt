package app.ui

import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * 스냅샷 리스트 내용을 새 [list]로 교체
 */
fun <T> SnapshotStateList<T>.replaceContents(list: List<T>) {
    clear()
    addAll(list)
}

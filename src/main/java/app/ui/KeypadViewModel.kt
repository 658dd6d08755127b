package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel

class KeypadViewModel(
    keypadEditableList: Array<SnapshotStateList<Int>>,
    currentFocus: SnapshotStateList<Int>?
) : ViewModel() {

    val rows = mutableStateListOf<SnapshotStateList<Int>>()
    var currentFocus: SnapshotStateList<Int>? = null
    val focusIndex: MutableState<Int> = mutableStateOf(Int.MAX_VALUE)

    init {
        rows.clear()
        rows.addAll(keypadEditableList.toList())
        this.currentFocus = currentFocus

    }

    fun setCurrentFocus(newFocus: SnapshotStateList<Int>?) {
        currentFocus = newFocus
    }

    fun getCurrentFocus(): SnapshotStateList<Int>? {
        return currentFocus
    }

    fun getRows(): SnapshotStateList<SnapshotStateList<Int>> {
        return rows
    }

    fun clearRows() {
        rows.forEach { it.clear() }
    }

    fun getFocusIndex() = focusIndex
}

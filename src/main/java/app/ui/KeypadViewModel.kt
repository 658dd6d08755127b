/*
 * Keeps keypad rows as observable Compose state lists, filled once from the constructor array,
 * along with a focused row and a focus index that starts at Int.MAX_VALUE.
 */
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
        // The inner row lists are the same objects as in the caller's array, so clearing them here
        // also empties them there.
        rows.addAll(keypadEditableList.toList())
        this.currentFocus = currentFocus

    }

    /**
     * Empties each row in place, so the number of rows and their indices stay the same.
     */
    fun clearRows() {
        rows.forEach { it.clear() }
    }
}

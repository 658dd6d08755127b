/*
 * Callback that, when invoked, passes the held state and then the list to
 * ListPanelContent.updateList.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

class ResetSelectionAction(
    val items: SnapshotStateList<Int>,
    val itemsState: MutableState<SnapshotStateList<Int>>
) : () -> Unit {

    override fun invoke() {
        ListPanelContent.updateList(
            itemsState,
            items
        )
    }
}

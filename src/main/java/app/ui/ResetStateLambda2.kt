/*
 * Calls ListPanelContent.updateList with the held state and null each time it is invoked.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

class ResetStateLambda2(private val state: MutableState<SnapshotStateList<Int>>) : Function0<Unit> {
    override fun invoke() {
        ListPanelContent.updateList(state, null)
    }
}

/*
 * Works as a no-argument callback or through refresh, and both run the same steps: read the node's
 * footer, publish it to two states, then show the sheet.
 */
package app.ui

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Copies the selected period into the detail state and shows the bottom sheet.
class SheetStateUpdater(
    private val paymentState: State<MenuNode>,
    private val detailState: MutableState<PeriodInfo?>,
    private val scope: CoroutineScope,
    private val sourceState: MutableState<PeriodInfo?>,
    private val sheetState: ModalBottomSheetState
) : () -> Unit {

    private fun updateSheetState() {
        // The cast throws ClassCastException if the current node is not a PeriodMenuNode.
        sourceState.value = (paymentState.value as PeriodMenuNode).footer

        val current = sourceState.value

        // A null footer sets detailState to null.
        val km = current?.copy()

        detailState.value = km

        // The sheet is shown asynchronously, after both states are set.
        scope.launch(block = BottomSheetShowCoroutine2(sheetState))
    }

    fun refresh() {
        updateSheetState()
    }

    override fun invoke() {
        updateSheetState()
    }
}

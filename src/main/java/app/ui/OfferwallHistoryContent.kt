/*
 * Draws the period filter bottom sheet for the offerwall history screen. The sheet appears only
 * when the history node is a MenuScreen with at least one section and an item is selected. It then
 * passes the sections, the selection and the sheet item state to FilterBottomSheet, with a handler
 * built from the coroutine scope, view model and sheet state.
 */
package app.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.ixdatro.presentation.point.offerwall.history.PointOfferwallHistoryViewModel

import kotlinx.coroutines.CoroutineScope

class OfferwallHistoryContent(
    private val historyState: State<MenuNode>,
    private val sheetItemState: MutableState<PeriodInfo>,
    private val selectedItemState: MutableState<PeriodInfo?>,
    private val scope: CoroutineScope,
    private val viewModel: PointOfferwallHistoryViewModel,
    private val sheetState: ModalBottomSheetState
) {
    @Composable
    fun ColumnScope.Content() {
        // A node that is not a MenuScreen gives null sections, so nothing is drawn.
        val historyScreen = (historyState.value as? MenuScreen)
        val sections = historyScreen?.sections
        if (!sections.isNullOrEmpty()) {
            // Reading through the delegate makes this composable recompose when the selection is
            // set or cleared, which shows or removes the sheet.
            val selectedItem by selectedItemState
            selectedItem?.let { selected ->
                val sheetHandler = OfferwallHistorySheetHandler(scope, viewModel, sheetState)
                // Caps the sheet at 500 dp tall while it spans the full width.
                val sheetModifier = Modifier.heightIn(max = 500.dp).fillMaxWidth()
                FilterBottomSheet(sections, selected, sheetItemState, sheetModifier, sheetHandler)
            }
        }
    }
}

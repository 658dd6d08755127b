/*
 * Draws the filter option row for one lazy list index, marking it selected when its fromDate
 * equals the fromDate of the current selection.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

class SelectableListItemContent(
    val items: List<HeaderState>,
    val selection: MutableState<HeaderState?>,
    val options: List<HeaderState>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // An index outside items throws here.
        val item = items[index]
        val itemKey = item.fromDate
        val value = selection.value
        // With a null selection, only an item whose fromDate is null shows as selected;
        // ItemSelectLambda gets the options and the shared selection state.
        FilterSheetUi.FilterOptionRow(item, itemKey == value?.fromDate, Modifier.fillMaxWidth(), ItemSelectLambda(options, selection))
    }
}

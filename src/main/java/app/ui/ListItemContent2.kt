/*
 * Renders one lazy-list row by passing the display fields of a HistoryRowModel, chosen by index,
 * to LabeledRow.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ListItemContent2(private val items: List<HistoryRowModel>) {

    @Composable
    fun renderItem(scope: LazyItemScope, index: Int) {
        // The index must lie within items, or the lookup throws.
        val item = items[index]

        LabeledRow(
            item.displayDate,
            item.description,
            item.displayAmount,
            item.displayRestAmount,
            item.hasDateLabel,
            with(scope) { Modifier.Companion.fillMaxWidth().animateItem() }
        )
    }
}

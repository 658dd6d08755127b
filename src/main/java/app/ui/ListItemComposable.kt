/*
 * Renders the ChargeSummary at a given index as a lazy list row.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * 列表中每一项的内容
 */
class ListItemComposable(private val items: List<ChargeSummary>) {

    /**
     * A LazyItemScope extension, so callable only within a lazy list item.
     */
    @Composable
    fun LazyItemScope.invoke(index: Int) {
        // An index outside items throws IndexOutOfBoundsException.
        HistoryList(
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .fillMaxWidth(),
            item = items[index]
        )
    }
}

/*
 * Fills a lazy list with a title header, then one row per term item, and passes both callbacks to
 * every row.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items

class PointHistoryListBuilder(
    private val items: List<TermItem>,
    private val title: String,
    private val onSelect: (String) -> Unit,
    private val onAction: (String) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(mockValue: LazyListScope) {
        // The title is added first so that it sits above every row.
        mockValue.item(){
            ListItemTitleContent(title)
        }
        mockValue.items(items) { item ->
            ListItemRowContent(item, onSelect, onAction)
        }
    }
}

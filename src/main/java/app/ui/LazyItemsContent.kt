/*
 * Lazy-list row that looks up one PointHistoryItem by index and shows its date and point text
 * through titledSection, padded 25dp at the start and end and 12dp at the top.
 */
package app.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun LazyItemScope.LazyItemsContent(items: List<PointHistoryItem>, index: Int) {
    // The index must lie within the list's bounds, or List.get throws IndexOutOfBoundsException.
    val item = items[index]
    titledSection(
        Modifier
            .padding(start = 25.dp, top = 12.dp, end = 25.dp)
            .fillMaxWidth(),
        item.dateText,
        item.pointText
    )
}

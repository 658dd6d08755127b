/*
 * Renders the menu rows of a MenuScreen inside a lazy list item, filtered by whichever tab label
 * is marked selected.
 */
package app.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun LazyItemScope.LazyListItemContent5(
    state: MenuScreen
) {
    val menuList = state.rows
    val tabList = state.labels
    val itemActionList = state.actions

    // Nothing renders unless both rows and actions are non-null and non-empty.
    if (!menuList.isNullOrEmpty() && !itemActionList.isNullOrEmpty()) {
        var selectedTab = 0
        // The last selected label wins; with no label selected, or labels null, tab 0 stays in
        // effect.
        tabList?.forEachIndexed { index, todo ->
            if (todo.selected) {
                selectedTab = index
            }
        }

        // Tab 0 shows every row; any other tab shows only its own row
        val finalList = if (selectedTab == 0) {
            menuList
        } else {
            // Tab n maps to row n-1, so tab 2 picks row 1; an out-of-range index gives null, and
            // nothing is drawn.
            menuList?.getOrNull(selectedTab - 1)?.let { listOf(it) }
        }

        finalList?.let {
            renderItems(
                items = it,
                modifier = Modifier.padding(20.dp)
                    .fillMaxWidth()
                    .animateItem()
            )
        }
    }
}

/*
 * Suspending action that scrolls the list back to its first item, reports the chosen category's
 * position and type, then updates the selection flags in the group. The scroll finishes before the
 * callback runs.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

class ScrollToCategoryAction(
    val listState: LazyListState,
    val onCategorySelected: (Int, CategoryInfo.CategoryType) -> Unit,
    val item: Category,
    val categoryGroup: CategoryGroup,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        listState.scrollToItem(index = 0)
        onCategorySelected(item.position, item.categoryType)
        val selected = item
        // A category is selected only when both type and position match; every other category is
        // deselected.
        categoryGroup.categories.forEach { category ->
            if (category.categoryType == selected.categoryType && category.position == selected.position)
                category.setSelected(true)
            else
                category.setSelected(false)
        }
    }
}

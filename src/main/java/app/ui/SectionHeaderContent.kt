/*
 * Callback for a category header tap that launches a coroutine in the given scope. The coroutine
 * body is a ScrollToCategoryAction built from the list state, the click handler, the tapped item
 * and this header's own category, so the work runs outside the caller's frame.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SectionHeaderContent(
    val scope: CoroutineScope,
    val listState: LazyListState,
    val onCategoryClick: (Int, Categories.CategoryType) -> Unit,
    val category: CategoryData,
) : (Int, Category) -> Unit {

    fun launchFor(index: Int, item: Category) {
        scope.launch(
            block = ScrollToCategoryAction(
                listState = listState,
                onCategoryClick = onCategoryClick,
                item = item,
                categoryToSend = category,
            ),
        )
    }

    override operator fun invoke(index: Int, item: Category) {
        launchFor(index, item)
    }
}

/*
 * Wraps an item-click callback: each click first runs onItemClick with the index and category,
 * then launches LazyListCenterScroll in scope with the list state, that index, density and offset.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ItemClickLambda(
    private val onItemClick: (index: Int, category: Category) -> Unit,
    private val scope: CoroutineScope,
    private val listState: LazyListState,
    private val density: Density,
    private val offset: Float,
) : (Int, Category) -> Unit {
    override fun invoke(index: Int, category: Category) {
        onItemClick(index, category)
        scope.launch { LazyListCenterScroll(listState, index, density, offset) }
    }
}

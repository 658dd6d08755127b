/*
 * Fills a lazy grid with one cell per ButtonItem. Each cell's content is a GridItemLambda that
 * receives the full item list, the builder and both strings, and the cell's index is supplied by
 * grid.items.
 */
package app.ui

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.internal.composableLambdaInstance

class GridItemsLambda(
    private val items: List<ButtonItem>,
    private val itemBuilder: (String, String, ButtonItem) -> Unit,
    private val title: String,
    private val subtitle: String
) : Function1<LazyGridScope, Unit> {
    override fun invoke(grid: LazyGridScope) {
        grid.items(
            count = items.size,
            itemContent = composableLambdaInstance(
                -2110884357, true,
                GridItemLambda(items, itemBuilder, title, subtitle)
            )
        )
    }
}

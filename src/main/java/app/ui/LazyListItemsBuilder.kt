/*
 * Fills a lazy list with Int.MAX_VALUE items, each drawn by RecentItemContent from the header
 * lambda, the entity list and the row lambda.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

class LazyListItemsBuilder(
    private val headerContent: @Composable (RecentUsedEntity) -> Unit,
    private val items: List<RecentUsedEntity>,
    private val rowContent: @Composable () -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        lazyListScope.items(
            count = Int.MAX_VALUE,
            itemContent = RecentItemContent(headerContent, items, rowContent)
        )
    }
}

/*
 * Adds one lazy list item per CollectionItem in data, each rendered by the supplied itemContent
 * composable.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable

fun LazyListScope.lazyCollectionItems(
    data: List<CollectionItem>,
    itemContent: @Composable (CollectionItem) -> Unit
) {
    items(data) { itemData ->
        itemContent(itemData)
    }
}

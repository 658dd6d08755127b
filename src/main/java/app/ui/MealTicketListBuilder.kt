/*
 * Adds one lazy list item per FamilyAccountInfo. Each item's content is drawn by
 * MealListItemContent, which receives the whole list and the onSelect callback that takes a Long.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance

class MealTicketListBuilder(
    private val tickets: List<FamilyAccountInfo>,
    private val onSelect: (Long) -> Unit,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        addItems(scope)
    }

    fun addItems(scope: LazyListScope) {
        // With key set to null the items are keyed by their position, and an empty list adds no
        // items.
        scope.items(
            count = tickets.size,
            key = null,
            contentType = IndexedContentType(DefaultContentType.instance, tickets),
            itemContent = composableLambdaInstance(-632812321, true, MealListItemContent(tickets, onSelect))
        )
    }
}

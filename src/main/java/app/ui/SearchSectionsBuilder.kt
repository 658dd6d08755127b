/*
 * Fills a lazy list with a fixed leading item, then a header slot and content block for each
 * non-empty list, so a null or empty list adds nothing.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer

internal class SearchSectionsBuilder(
    private val firstItems: List<String>?,
    private val secondItems: List<String>?,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item(content = LazyComposables.itemSlot)
        if (!firstItems.isNullOrEmpty()) {
            scope.item(content = LazyComposables.headerSlot)
            scope.item { MealTicketContent4(firstItems)(this, currentComposer, 0) }
        }
        if (!secondItems.isNullOrEmpty()) {
            // The second list is introduced by the footer slot, not the header.
            scope.item(content = LazyComposables.footerSlot)
            scope.item { StringListContent2(secondItems)(this, currentComposer, 0) }
        }
    }
}

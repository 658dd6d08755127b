/*
 * Fills a lazy list with one card per string, keyed by position because no key is given, and then
 * appends a single footer entry.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

class ListItemsBuilder(val items: List<String>) : (LazyListScope) -> Unit {
    override fun invoke(p1: LazyListScope) {
        populate(p1)
    }

    private fun populate(scope: LazyListScope) {
        scope.items(
            items.size,
            null,
            ListItemMapper11(NullContentType.INSTANCE, items),
            composableLambdaInstance(-632812321, true, ListItemCard(items)) as @Composable LazyItemScope.(Int) -> Unit
        )
        // Because it is added after the items call, the footer always sits below the last string.
        scope.item(content = FooterItems.footer)
    }
}

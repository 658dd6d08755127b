/*
 * Fills a lazy list with one row per header state; each row's content gets the full list and the
 * shared selected-state holder.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance

class LazyItemsBuilder(
    val items: List<HeaderState>,
    val selectedState: MutableState<HeaderState>
) : Function1<LazyListScope, Unit> {
    override fun invoke(p1: LazyListScope) {
        // A null key makes Compose key rows by position; the content type comes from a mapper over
        // the same list.
        p1.items(
            items.size,
            key = null,
            contentType = ListItemMapper18(
                mapper = NoOpLambda9,
                items = items
            ),
            itemContent = composableLambdaInstance(
                -632812321,
                true,
                SelectableListItemContent(
                    list = items,
                    selected = selectedState,
                    items = items
                )
            )
        )
    }
}

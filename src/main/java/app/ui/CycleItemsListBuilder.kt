/*
 * Fills a lazy list with one row per card. When invoked with the list scope, it copies the cards
 * into an array and registers that many items. Each row's content receives that same array plus
 * the expanded flag, the selected card, the shared checked state, density and the selection
 * callback. Rows therefore render from the copy made at invoke time.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.unit.Density

internal class CycleItemsListBuilder(
    private val items: List<CardInfo5>,
    private val expanded: Boolean,
    private val selectedItem: CardInfo5,
    private val checkedState: MutableState<Boolean>,
    private val density: Density,
    private val onItemSelected: (CardInfo5) -> Unit,
) : Function1<LazyListScope, Unit> {

    override fun invoke(scope: LazyListScope) {
        val itemsArray = items.toTypedArray()

        val itemCount = itemsArray.size
        // With no key function, rows are identified by position, so reordering the cards does not
        // carry per-row state along.
        val itemKey: ((Int) -> Any)? = null
        // The content type for each index is derived from the same array, keeping it aligned with
        // the row content.
        val contentType = IndexedLambda(
            NoOpHandler2,
            itemsArray,
        )
        // The item content is wrapped as a restartable composable lambda before it is handed to the list.
        @Suppress("UNCHECKED_CAST")
        val optionItemContent = composableLambdaInstance(
            -1043393750,
            true,
            OptionItemContent(
                itemsArray,
                expanded,
                selectedItem,
                checkedState,
                density,
                onItemSelected,
            ),
        ) as @Composable LazyItemScope.(Int) -> Unit
        scope.items(
            itemCount,
            itemKey,
            contentType,
            optionItemContent,
        )
    }
}

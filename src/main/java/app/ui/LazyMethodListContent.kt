/*
 * Fills a lazy list in three sections: itemCount header rows, one row per entry in items, then
 * itemCount footer rows. An instance is handed over as the LazyListScope builder lambda, and
 * invoke only forwards to addItems. Header and footer rows receive only dividerHeight. Method rows
 * also get the selection index, click callback, coroutine scope and list state.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import kotlinx.coroutines.CoroutineScope

class LazyMethodListContent(
    val itemCount: Int,
    val items: List<MethodListItem>,
    val dividerHeight: Float,
    val selectedIndex: Int,
    val coroutineScope: CoroutineScope,
    val onItemClick: (Int) -> Unit,
    val listState: LazyListState,
) : Function1<LazyListScope, Unit> {
    /**
     * Called by the lazy list each time it rebuilds its content, so every call re-adds all three
     * sections.
     */
    override fun invoke(scope: LazyListScope) {
        addItems(scope)
    }

    // Header rows, one row per method item, then footer rows
    @Suppress("UNCHECKED_CAST")
    fun addItems(scope: LazyListScope) {
        // Header and footer both use itemCount, so with itemCount 0 only the method rows remain.
        scope.items(
            count = itemCount,
            contentType = GetOrCreateModuleFactory.adapt,
            itemContent =
                composableLambdaInstance(
                    -1100384503,
                    true,
                    HeaderComposable(dividerHeight),
                ) as @Composable LazyItemScope.(Int) -> Unit,
        )
        // Only this section sets stable keys, and its count follows items.size, so 3 items give 3
        // rows whatever itemCount is.
        scope.items(
            count = items.size,
            key = IntToStringMapper.adapt,
            itemContent =
                composableLambdaInstance(
                    -1760325888,
                    true,
                    MenuItemComposable(
                        selectedIndex = selectedIndex,
                        dividerHeight = dividerHeight,
                        coroutineScope = coroutineScope,
                        onItemClick = onItemClick,
                        listState = listState,
                        items = items,
                    ),
                ) as @Composable LazyItemScope.(Int) -> Unit,
        )
        // Each composableLambdaInstance result is cast to the item content type, which is why
        // unchecked casts are suppressed.
        scope.items(
            count = itemCount,
            contentType = StringFormatter2.adapt,
            itemContent =
                composableLambdaInstance(
                    -534660095,
                    true,
                    FooterComposable(dividerHeight),
                ) as @Composable LazyItemScope.(Int) -> Unit,
        )
    }
}

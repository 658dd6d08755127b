/*
 * Renders one row of a lazy list: the item at the given index becomes a full-width clickable row
 * showing its title, and a click hands the listener and that item to LazyItemClickAction.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class LazyItemContent8(
    private val items: List<ListRowItem>,
    private val listener: ComposeViewState
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    // The Compose compiler turns this lambda into a (LazyItemScope, Int, Composer, Int) function, which invoke() calls
    private val renderItem: @Composable LazyItemScope.(Int) -> Unit = { index ->
        val item = items[index]
        val modifier = Modifier.fillMaxWidth()
        val title = item.title

        ClickableRow(
            modifier = modifier,
            title = title,
            onClick = LazyItemClickAction(listener, item)
        )
    }

    /**
     * The index must be within the bounds of items, or the list lookup throws; the composer and
     * change flags pass straight through to the compiled lambda.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composeScope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        (renderItem as (LazyItemScope, Int, Composer, Int) -> Unit).invoke(composeScope, index, composer, changed)
    }

}

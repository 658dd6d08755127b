/*
 * Renders the term at a lazy-list index as a checkable row, with the term's detail link URL shown
 * as the action label.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class LazyListItemContent2(
    private val items: List<TermItem>,
    private val onItemSelected: (TermItem) -> Unit,
    private val onItemAction: (TermItem) -> Unit
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The index must be within the items list, or this throws.
        val item = items[index]
        // Each lambda captures this row's item, so a check change or action tap passes that exact
        // term to its callback.
        ChoiceRowVariant(
            isChecked = item.isChecked,
            label = item.termName,
            actionLabel = item.detailLinkUrl,
            onCheckChanged = { onItemSelected(item) },
            onActionClick = { onItemAction(item) }
        )
    }
}

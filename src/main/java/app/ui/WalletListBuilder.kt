/*
 * Fills a LazyListScope with the wallet screen's items in a fixed order.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyListScope

class WalletListBuilder(@JvmField val state: ActionHandler2) :
    (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item { app.ui.PointCardLoginItem((0)) }
        // Skipped when the summary state or its pointList is null, so the later items move up one
        // slot.
        state.getSummaryState()?.pointList?.let { list -> scope.item { TermsListItemContent(list, state) } }
        scope.item(content = ListItemComposables.itemComposable)
        scope.item { app.ui.CardListComposable() }
        scope.item { app.ui.WalletInfoContent() }
        scope.item { app.ui.LazyItemContent() }
        scope.item { app.ui.LazyItemContent10() }
    }
}

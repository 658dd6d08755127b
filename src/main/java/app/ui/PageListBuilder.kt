/*
 * Fills a lazy list in three parts: a header item, one row per card from the provider, then a
 * trailing points card. Every card row is drawn by the supplied item content.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable

class PageListBuilder(
    private val provider: PaymentListProvider,
    private val itemContent: @Composable (TokenInfo) -> Unit,
    private val onAction: () -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) = with(scope) {
        item { HeaderItems() }

        // The cards are read each time the builder runs, so the list shows the provider's current
        // cards.
        val cards: List<TokenInfo> = provider.getCards()
        items(
            items = cards,
            itemContent = { card -> itemContent(card) },
        )

        // The same provider and action callback are passed to the final card.
        item { PointItemCard(provider = provider, onAction = onAction) }
    }
}

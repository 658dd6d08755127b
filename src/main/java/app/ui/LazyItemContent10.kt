/*
 * Renders one lazy-list item: a full-width card padded 24dp at each side and 40dp below, filled
 * from the view model's summary state, with events forwarded through EventForwarder7.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class LazyItemContent10(private val state: WalletMainViewModel) :
    @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        renderItem(scope)
    }

    @Composable
    fun renderItem(scope: LazyItemScope) {
        val modifier: Modifier = Modifier
            .padding(start = 24.dp, end = 24.dp, bottom = 40.dp)
            .fillMaxWidth()
        // A null summary still draws the card, passing null etcInfo instead of skipping the item.
        val summary = state.getSummaryState()
        ItemCard.showCard(modifier, summary?.etcInfo, EventForwarder7(state))
    }
}

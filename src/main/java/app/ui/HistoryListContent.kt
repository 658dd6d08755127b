/*
 * Supplies a lazy-list item body that renders the view model's items as an ExpandableList spanning
 * the full width on a palette background colour.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class HistoryListContent(
    private val items: CouponSharePointViewModel2
) {

    @Composable
    fun LazyItemScope.renderContent() {
        ExpandableList(
            modifier = Modifier
                .background(PaletteColors.paletteColor26)
                .fillMaxWidth(),
            list = items.items
        )
    }
}

/*
 * Supplies the content of a lazy list: one notice row first, then one point-family row for each
 * entry in the view model's items.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items

class LazyMealTicketListLambda(@JvmField val state: BottomSheetViewModel) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        lazyListScope.addItems()
    }

    private fun LazyListScope.addItems() {
        // Reads the items value once, so every row added below comes from this one list.
        val items = state.items.value

        item {
            NoticeTextItem(state = state)
        }
        items(items) { item ->
            PointFamilyItem(item = item, state = state)
        }
    }
}

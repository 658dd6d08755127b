/*
 * Fills a lazy list with one chip per option and passes each click to the given callback; only an
 * option whose name is "0000" is shown enabled.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items

class ItemsListBuilder(
    val items: List<LabeledOption>,
    val onItemClick: (LabeledOption) -> Unit
) : Function1<LazyListScope, Unit> {
    override fun invoke(p0: LazyListScope) {
        p0.items(items) { item ->
            FcgChipF2(
                item = item,
                isEnabled = item.name == "0000",
                onClick = onItemClick
            )
        }
    }
}

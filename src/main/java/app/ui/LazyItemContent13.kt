/*
 * Renders one lazy-list row by looking up the item at the given index and passing it to the stored
 * composable content.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class LazyItemContent13(val items: List<ComposeItem>, val content: @Composable (ComposeItem) -> Unit) {
    @Composable
    fun renderItem(itemScope: LazyItemScope, index: Int) {
        val item = items[index]

        content(item)
    }
}

/*
 * Jumps a lazy list to its first item without animation.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyListState

class ScrollToTopAction(private val listState: LazyListState) {
    internal suspend fun scrollToTop() {
        listState.scrollToItem(0)
    }
}

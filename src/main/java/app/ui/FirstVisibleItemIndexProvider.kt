/*
 * Wraps a LazyListState as a function returning its first visible index.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyListState

class FirstVisibleItemIndexProvider (val state: LazyListState) : () ->  Int {
    override fun invoke() = state.firstVisibleItemIndex
}

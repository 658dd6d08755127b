/*
 * Suspends while it animates the given list state's scroll to item zero.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyListState

class ScrollToTopCoroutine(private val listState: LazyListState) {
    suspend fun run() = listState.animateScrollToItem(0)
    
    }

/*
 * Scrolls a LazyListState by a fixed distance over a given duration, or backward when reverse is
 * set.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyListState

class LazyListScrollCoroutine(
    private val listState: LazyListState,
    private val reverse: Boolean,
    private val distance: Float,
    private val scrollDuration: Long
) {
    suspend fun dispatchScroll() {
        // With reverse true, a distance of 40f becomes -40f.
        val scrollDistance = if (reverse) -distance else distance
        smoothScroll(listState, scrollDistance, scrollDuration)
    }
}

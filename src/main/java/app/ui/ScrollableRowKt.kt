/*
 * Shows a list as a horizontal row that scrolls by itself: AutoScrollRow draws an optional header
 * and the items in a LazyRow with touch scrolling off, then starts a coroutine running
 * smoothScroll, which moves the row a small step, pauses and repeats until the effect leaves
 * composition.
 */
package app.ui

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import kotlinx.coroutines.delay

const val defaultSpeed = 1f
const val defaultInterval = 8L

@Composable
fun <T> AutoScrollRow(
    items: List<T>, modifier: Modifier = Modifier,
    speedFactor: Float = defaultSpeed, reverseScroll: Boolean = false,
    intervalMs: Long = defaultInterval, headerContent: @Composable () -> Unit = {},
    itemContent: @Composable (T) -> Unit
) {
    // Reverse mode starts from the far end rather than the first item.
    val lazyListState = rememberLazyListState(initialFirstVisibleItemIndex = if (reverseScroll) Int.MAX_VALUE else 0)

    // With no items nothing is drawn, header included, and no scrolling starts.
    if (items.isNotEmpty()) {
        LazyRow(
            modifier = modifier, state = lazyListState, userScrollEnabled = false, content = {
                item {
                    headerContent()
                }
                items(items) {
                    itemContent(it)
                }
            }
        )
        // Keyed on Unit, the effect starts once and does not restart when speed, direction or
        // interval change.
        LaunchedEffect(Unit) {
            // Reverse gives +speedFactor, forward -speedFactor; with the defaults that is -1f
            // every 8 ms.
            smoothScroll(lazyListState, ((if (reverseScroll) 1 else -1) * speedFactor), intervalMs)
        }
    }
}

// Scrolls by a fixed step, then waits, without end
suspend fun smoothScroll(
    lazyListState: LazyListState, speedFactor: Float, intervalMs: Long
) {
    while (true) {
        // PreventUserInput keeps user gestures from interrupting each step.
        lazyListState.scroll(MutatePriority.PreventUserInput) {
            scrollBy(speedFactor)
        }
        delay(intervalMs)
    }
}

/*
 * Animates a lazy list so the item at index sits near the viewport's middle, less a fixed 120 dp
 * margin.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

suspend fun lazyListCenterScroll(
    listState: LazyListState,
    index: Int,
    density: Density,
    viewPortHeight: Dp
) {
    val viewPortHeightPex = with(density) { viewPortHeight.roundToPx() }
    val margin = with(density) { 120.dp.toPx().toInt() }
    // A negative offset places the item below the top, e.g. 1000 px height and 300 px margin give
    // -350.
    val offset = (viewPortHeightPex - margin) / 2 * -1
    listState.animateScrollToItem(index, offset)
}

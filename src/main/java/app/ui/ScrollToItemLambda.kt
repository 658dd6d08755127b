package app.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

suspend fun scrollToItem(listState: LazyListState, itemIndex: Int, density: Density, offsetDp: Dp) {
    // The offset is negated and then halved; for example, 40dp at density 2 is 80px, which becomes
    // -40.
    val offset = with(density) { offsetDp.roundToPx() } * -1 / 2
    listState.animateScrollToItem(itemIndex, offset)
}

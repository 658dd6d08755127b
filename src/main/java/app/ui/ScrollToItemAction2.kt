/*
 * Item-selection callback that first reports the selection and then scrolls the list to that item,
 * using minOffset as a Dp value.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ScrollToItemAction2(private val onItemSelected: (Int, String) -> Unit,
    private val scope: CoroutineScope, private val listState: LazyListState, private val density: Density, private val minOffset: Float) : (Int, String) -> Unit {
    override operator fun invoke(index: Int, name: String) {
        onItemSelected(index, name)
        // The scroll runs in a new coroutine, so invoke returns before scrolling finishes, after
        // onItemSelected has already run.
        scope.launch(
            block = { scrollToItem(listState, index, density, Dp(minOffset)) }
        )
    }
}

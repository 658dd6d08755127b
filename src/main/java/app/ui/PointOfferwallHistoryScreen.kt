/*
 * Shows the offerwall history as a lazy list and asks the view model for the next page whenever
 * the list can no longer scroll forward.
 */
package app.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ixdatro.presentation.point.offerwall.history.PointOfferwallHistoryViewModel

@Composable
internal fun show(
    menuScreen: MenuScreen,
    model: PointOfferwallHistoryViewModel,
    modifier: Modifier = Modifier,
    function: () -> Unit,
) {
    val state = rememberLazyListState()

    // Keyed on canScrollForward, the effect reruns only when that value flips. A list that starts
    // shorter than the screen therefore loads the next page at once.
    LaunchedEffect(state.canScrollForward) {
        if (!state.canScrollForward) {
            model.loadNextHistory()
        }
    }

    LazyColumn(
        modifier = modifier,
        state = state,
        contentPadding = PaddingValues(
            bottom = 60.dp
        )
    ) {
        // Each row's click runs the same callback and passes no item.
        items(
            items = menuScreen.historyItems
        ) { item ->
            HistoryListItem(
                item = item,
                onItemClick = { function.invoke() })
        }
    }
}

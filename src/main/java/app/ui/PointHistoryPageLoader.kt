/*
 * Loads the next page of offerwall history once the list cannot scroll any further. It reads the
 * current screen from the view model's state and requests the following page from the repository.
 * It then attaches start, completion, item and error handlers to the flow and collects it in the
 * view model scope.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.lifecycle.viewModelScope
import com.ixdatro.presentation.point.offerwall.history.PointOfferwallHistoryViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class PointHistoryPageLoader(
    private val listState: LazyListState,
    private val pageInfo: MenuScreen,
    private val viewModel: PointOfferwallHistoryViewModel
) {
    fun load() {
        // A load starts only when the list is at its end and the page info is enabled.
        if (!listState.canScrollForward && pageInfo.enabled) {
            val current = viewModel.uiState.value as MenuScreen
            // Example: a current count of 2 requests page 3, which is also passed to the item
            // handler.
            val nextPage = current.count + 1
            // The !! on title and footer throws if the current screen lacks either value.
            viewModel.offerwallRepository.loadItems(
                current.title!!,
                current.footer!!.fromDate,
                current.footer!!.toDate,
                nextPage,
                current.subtitle
            )
                .onStart(OfferwallHistoryStateUpdater(viewModel, null))
                .onCompletion(PointHistoryStateReset(viewModel, null))
                .onEach(PointHistoryUpdater(viewModel, nextPage, null))
                .catch(PointHistoryErrorHandler(viewModel, null))
                .launchIn(viewModel.viewModelScope)
        }
    }
}

/*
 * Merges a fetched offerwall history page into the view model's current state by appending its
 * actions and taking the response's next and hasNext values.
 */
package app.ui

import com.ixdatro.presentation.point.offerwall.history.PointOfferwallHistoryViewModel

class PointHistoryUpdater(
    private val viewModel: PointOfferwallHistoryViewModel,
    private val pageNumber: Int
) : suspend (ApiResult10<OfferwallHistory>) -> Unit {

    override suspend fun invoke(result: ApiResult10<OfferwallHistory>) {
        val currentItems = (viewModel.uiState.value as OfferwallHistory).actions
        val newItems = result.data?.actions

        // Only a response carrying a page of items updates the state
        if (newItems != null) {
            val currentState = viewModel.uiState.value as OfferwallHistory
            // When the current actions are null, the merged list is null too.
            val mergedItems = currentItems?.plus(newItems)
            val response = result.data

            viewModel.mutableUiState.value = currentState.copy(
                actions = mergedItems,
                next = response?.next,
                count = pageNumber,
                hasNext = response?.hasNext ?: false
            )
        }
    }
}

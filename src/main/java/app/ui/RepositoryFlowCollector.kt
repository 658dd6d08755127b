/*
 * Fetches data for a category pair, tries a refresh through the source, and emits either that
 * first fetch or a refetch after a successful refresh.
 */
package app.ui

import kotlinx.coroutines.flow.FlowCollector

class RepositoryFlowCollector(
    val repository: RemoteHistoryFlowSource,
    val category: String,
    val subCategory: String
) {
    suspend fun runStep(collector: FlowCollector<Any?>) {
        val item = repository.repository5.fetchData(category, subCategory)
        val displayItem = ResultMapper.toDisplay(item)

        // A refused submission emits the first fetch unchanged.
        if (!repository.submitRequest(displayItem)) {
            collector.emit(item)
            return
        }

        val result = repository.receiveEvent()
        // Any nonzero code counts as failure.
        if (result.code != 0) {
            collector.emit(item)
            return
        }

        // The refresh succeeded, so the data is fetched again before emitting
        val refreshedItem = repository.repository5.fetchData(category, subCategory)
        collector.emit(refreshedItem)
    }
}

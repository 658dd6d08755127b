/*
 * Runs one collection search for a date range and category, keeping the view model's progress flag
 * true while the call suspends. On success it replaces the view model's shared collections list
 * with mapped results and publishes that list to collectionsLiveData. API, parse and server errors
 * clear progress and post a dismissable dialog carrying the result's message.
 */
package app.ui

import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.milevo.payapp.menu.main.v5.services.integratedsearch.collections.collection.IntegratedSearchCollection
import com.ixdatro.payco.ui.activity.ConfirmActionType

class CollectionSearchLoader(
    private val viewModel: CouponSearchViewModel,
    private val fromDate: String,
    private val toDate: String,
    private val categoryName: String
) {
    suspend fun execute() {
        viewModel.progress.value = true
        val result = viewModel.collectionStateLazy.value.searchCollections(
            fromDate,
            toDate,
            categoryName
        )
        // Any other status matches the else branch, so the progress flag stays true and nothing is
        // published.
        when (result.status) {
            CoroutineApiStatus.SUCCESS -> {
                viewModel.progress.value = false
                val data = result.data
                // A success with null data leaves progress off but keeps the existing collections
                // and LiveData untouched.
                if (data != null) {
                    // Observers first receive the cleared list, then the filled one at the end;
                    // both posts carry the same list instance.
                    viewModel.collections.clear()
                    viewModel.collectionsLiveData.value = viewModel.collections
                    val sourceCollections = data.collectionList
                    val mappedCollections = mutableListOf<IntegratedSearchCollection>()
                    // A null or empty source list leaves mappedCollections empty, so the view ends
                    // on an empty list.
                    if (sourceCollections != null && sourceCollections.isNotEmpty()) {
                        // Items the default holder maps to null are dropped, and each kept item
                        // takes its type from its source item's collectionType.
                        sourceCollections.indices.forEach { idx ->
                            ReceiptDefaults.DEFAULT_HOLDER.toIntegratedSearchCollection(sourceCollections[idx])?.let { mapped ->
                                mapped.mCollectionType = BannerKind.COLLECTION.fromCouponSearchCollectionName(
                                    sourceCollections[idx].collectionType
                                )
                                mappedCollections.add(mapped)
                            }
                        }
                    }
                    // Results are added in one batch so observers get a single final update.
                    viewModel.collections.addAll(mappedCollections)
                    viewModel.collectionsLiveData.value = viewModel.collections
                }
            }
            CoroutineApiStatus.API_ERROR,
            CoroutineApiStatus.PARSE_ERROR,
            CoroutineApiStatus.SERVER_ERROR -> {
                viewModel.progress.value = false
                viewModel.showDialogMessage.value = ConfirmRequest(
                    result.message,
                    ConfirmActionType.DISMISS
                )
            }
            else -> Unit
        }
    }
}

/*
 * Builds a flow whose collection runs one RepositoryFlowCollector step for the given category and
 * subcategory, on the IO dispatcher.
 */
package app.ui

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class RemoteHistoryFlowSource @Inject constructor(
    val repository5: RemoteDataSource2,
) : SharedChannelRepository() {

    @Suppress("UNCHECKED_CAST")
    fun createRequestFlow(category: String, subCategory: String?): Flow<MenuEntry<ListKeyPair>> =
        (flow<Any?> { RepositoryFlowCollector(this@RemoteHistoryFlowSource, category, subCategory.orEmpty()).runStep(this) }
            as Flow<MenuEntry<ListKeyPair>>).flowOn(Dispatchers.IO)
}

/*
 * Produces a Flow that fetches a trade list summary on Dispatchers.IO and emits one result per
 * collection. When submitRequest accepts the mapped result and the following receiveEvent
 * succeeds, the fetch runs again and its fresh result is emitted. On every other path the first
 * result is emitted.
 */
package app.ui

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class ChargeListRepository @Inject constructor(
    @JvmField val apiService: ApiService2
) : SharedChannelRepository() {
    fun fetchChargeItems(pointCode: String?, baseDate: String?): Flow<MenuEntry<MenuScreen>> = flow {
        // A null baseDate is sent as an empty string, both here and in the repeat fetch.
        val result = apiService.fetchTradeListSummary(pointCode, baseDate.orEmpty())
        if (!submitRequest(ResultMapper.toDisplay(result))) {
            emit(result)
            return@flow
        }
        if (receiveEvent().isSuccess()) {
            emit(apiService.fetchTradeListSummary(pointCode, baseDate.orEmpty()))
        } else {
            emit(result)
        }
    }.flowOn(Dispatchers.IO)
}

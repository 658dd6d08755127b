/*
 * Exposes point detail loading as a cold Flow. Each collection calls fetchPointDetailPending once
 * and emits its result, with the work shifted to Dispatchers.IO.
 */
package app.ui

import com.ixdatro.domain.point.detail.model.PointDetailInfo
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class PointDetailFlowSource2 @Inject constructor(
    val pointDetailRepository: PointDetailRepository
) : SharedChannelRepository() {
    fun getPointDetailFlow(): Flow<MenuEntry<PointDetailInfo>> = flow {
        val result = pointDetailRepository.fetchPointDetailPending()
        emit(result)
    }.flowOn(Dispatchers.IO)
}

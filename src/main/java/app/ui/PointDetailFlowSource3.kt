/*
 * Wraps the repository's point detail fetch in a cold Flow that emits one value per collection,
 * with the fetch moved onto the IO dispatcher.
 */
package app.ui

import com.ixdatro.domain.point.detail.model.PointDetailInfo
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class PointDetailFlowSource3 @Inject constructor(
    val source: PointDetailRepository
) : SharedChannelRepository() {

    fun getPointDetailFlow(): Flow<MenuEntry<PointDetailInfo>> = flow {
        emit(source.fetchPointDetailList())
    }.flowOn(Dispatchers.IO)
}

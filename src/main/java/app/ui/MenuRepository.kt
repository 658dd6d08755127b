/*
 * Exposes a cold Flow. Each collection calls fetchPointDetailHistory once on the injected
 * repository, with the work on the IO dispatcher, and emits that result.
 */
package app.ui

import com.ixdatro.domain.point.detail.model.PointDetailInfo
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class MenuRepository @Inject constructor(
    val repository5: PointDetailRepository
) : SharedChannelRepository() {
    fun getPointPolicyFlow(): Flow<MenuEntry<PointDetailInfo>> = flow {
        emit(repository5.fetchPointDetailHistory())
    }.flowOn(Dispatchers.IO)
}

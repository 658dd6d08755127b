package app.ui

import com.ixdatro.domain.point.detail.model.PointDetailInfo
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class PointDetailFlowSource2 @Inject constructor(
    val pointDetailRepository: PointDetailRepository
) : BaseFlowSource() {
    fun getPointDetailFlow(): Flow<ResultWrapper2<PointDetailInfo>> = flow {
        val result = pointDetailRepository.fetchPointDetails()
        emit(result)
    }.flowOn(Dispatchers.IO)
}

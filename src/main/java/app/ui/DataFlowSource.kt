package app.ui

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class DataFlowSource @Inject constructor(
    val repository6: SuspendDataSource
) : SharingModel() {


    fun getItemsFlow(): Flow<ResultWrapper2<GuideHistory>> = flow {
        FlowCollectCoroutine(this@DataFlowSource).run(this)

    }.flowOn(Dispatchers.IO) // 백그라운드 스레드에서 수집 수행
}

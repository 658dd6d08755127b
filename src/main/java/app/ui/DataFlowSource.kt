/*
 * Exposes a cold Flow whose body hands its collector to a FlowCollectCoroutine built around this
 * source, and flowOn moves that collection onto the IO dispatcher.
 */
package app.ui

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class DataFlowSource @Inject constructor(
    val repository6: SuspendDataSource
) : SharedChannelRepository() {


    fun getItemsFlow(): Flow<MenuEntry<GuideHistory>> = flow<MenuEntry<GuideHistory>> {
        FlowCollectCoroutine(this@DataFlowSource).invoke(this as FlowCollector<Any?>)

    }.flowOn(Dispatchers.IO) // 백그라운드 스레드에서 수집 수행
}

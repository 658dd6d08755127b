/*
 * Loads a trade list as a flow that runs on the IO dispatcher. The first response is mapped for
 * display and offered through submitRequest. If that is not accepted, the response is emitted as
 * is. Otherwise the flow waits on receiveEvent and fetches once more on success, keeping the first
 * response on failure.
 */
package app.ui

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class FlowRepository @Inject constructor(
    @JvmField val apiService: ApiService2
) : SharedChannelRepository() {
    fun loadItems(
        param1: String,
        param2: String,
        param3: String,
        param4: Int,
        param5: String? = null
    ): Flow<MenuEntry<MenuScreen>> {
        return flow {
            // Arguments are reordered for the service as param2, param3, param1, param4, and a
            // null param5 is sent as an empty string.
            val result = apiService.fetchTradeList(param2, param3, param1, param4, param5.orEmpty())
            if (!submitRequest(ResultMapper.toDisplay(result))) {
                emit(result)
                return@flow
            }
            // Each branch emits a single value, so the flow yields one list whether or not the
            // event succeeds.
            if (receiveEvent().isSuccess()) {
                emit(apiService.fetchTradeList(param2, param3, param1, param4, param5.orEmpty()))
            } else {
                emit(result)
            }
        }.flowOn(Dispatchers.IO)
    }

    override fun dispatch(code: Int, vararg args: Any?): Any? {
        // Unmatched codes reach the parent already reduced, not in their original form.
        val reducedCode = code % (0x586c8949 xor BaseSeed.value())
        return when (reducedCode) {
            5 -> loadItems(
                args[0] as String,
                args[1] as String,
                args[2] as String,
                args[3] as Int,
                args[4] as String?
            )
            else -> super.dispatch(reducedCode, *args)
        }
    }
}

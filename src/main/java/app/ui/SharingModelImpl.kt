/*
 * Implements SharingModel by building a flow that loads menu data from ApiService on the IO
 * dispatcher and maps it to a MenuEntry. fetchChargeItems and dispatch both go through
 * dispatchFlow, which reduces the code. It handles only remainder 5 and passes any other remainder
 * to the superclass dispatch.
 */
package app.ui

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * [SharingModel] 구현체
 */
class SharingModelImpl @Inject constructor(
    val repository: ApiService
) : SharingModel() {

    private fun dispatchFlow(code: Int, vararg args: Any?): Any? {
        val reducedCode = code % (0x586c8949 xor DispatchSeed.current())
        // Unmatched codes reach super.dispatch as the reduced value, not the original code.
        return when (reducedCode) {
            5 ->                 {

                    val pid = args[0] as String?
                    val status = args[1] as String?
                    val contract = args[2] as String?

                    flow {
                        // The request runs only when the flow is collected, and a failing call
                        // throws to the collector.
                        val response = repository.getMenu(pid, status, contract)
                        emit(response.data.toMenuEntry())
                    }.flowOn(Dispatchers.IO)
                }
            else -> super.dispatch(reducedCode, *args)
        }
    }

    /**
     * 아이템 조회 Flow (IO 디스패처에서 실행).
     */
    fun fetchChargeItems(
        pid: String? = null,
        status: String? = null,
        contract: String? = null
    ): Flow<MenuEntry<MenuScreen>> = dispatchFlow(1079575, pid, status, contract) as Flow<MenuEntry<MenuScreen>>

    override fun dispatch(code: Int, vararg args: Any?): Any? {
        return dispatchFlow(code, *args)
    }
}

package app.ui

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Each suspend member returns whatever invokeMethod returns; if that value is the
 * coroutine-suspended marker, the caller waits until the continuation is resumed.
 */
class ConstantTable2 : DefaultConstants2() {
    // Each request hands its operation code, arguments and continuation to the shared invokeMethod.
    suspend fun sendRequest(param1: String, param2: String, param3: String): ApiResult12<CollectionListResponse> = suspendCoroutineUninterceptedOrReturn { continuation -> invokeMethod(1200874, param1, param2, param3, continuation) }

    /**
     * Same three-string shape as sendRequest, differing only in the operation code.
     */
    suspend fun sendPing(param1: String, param2: String, param3: String): ApiResult12<CollectionListResponse> = suspendCoroutineUninterceptedOrReturn { continuation -> invokeMethod(2, param1, param2, param3, continuation) }

    /**
     * The Int and trailing String are passed positionally after the strings, ahead of the
     * continuation.
     */
    suspend fun sendRequestWithRetry(param1: String, param2: String, param3: String, param4: Int, param5: String): ApiResult12<CollectionListResponse> = suspendCoroutineUninterceptedOrReturn { continuation -> invokeMethod(545851, param1, param2, param3, param4, param5, continuation) }

    /**
     * Signature matches sendRequestWithRetry; only the operation code tells them apart.
     */
    suspend fun sendBatch(param1: String, param2: String, param3: String, param4: Int, param5: String): ApiResult12<CollectionListResponse> = suspendCoroutineUninterceptedOrReturn { continuation -> invokeMethod(266863, param1, param2, param3, param4, param5, continuation) }

    /**
     * The spread operator passes each argument separately rather than the array as one value.
     */
    override fun dispatch(i: Int, vararg os: Any?): Any? = invokeMethod(i, *os)
}

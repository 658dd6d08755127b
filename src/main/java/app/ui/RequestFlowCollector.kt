/*
 * Builds a GET request that carries targetId as its single query parameter, runs it, and emits the
 * response value into the given flow collector. When useCache is false, the request additionally
 * gets debugMode set and a JsonResultChecker policy. Error-shaped results are rethrown as
 * ErrorDetails, so the flow fails instead of emitting.
 */
package app.ui

import com.google.gson.reflect.TypeToken
import com.milevo.payapp.network.RequestMethod
import com.ixdatro.payco.api.ApiUrlV2
import kotlinx.coroutines.flow.FlowCollector

/**
 * 요청을 전송하고 응답 데이터를 플로우로 내보내는 블록입니다.
 */
class RequestFlowCollector(
    private val useCache: Boolean,
    private val targetId: String,
) : suspend (FlowCollector<Any?>) -> Unit {
    /**
     * 요청을 생성하고 성공한 응답 데이터를 플로우로 전달합니다.
     * 실패한 응답은 ErrorDetails 예외로 던집니다.
     * @param collector 응답 데이터를 받는 플로우 콜렉터
     */
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        // The anonymous TypeToken subclass keeps the generic ApiResponse3<TermsGroup> type at
        // runtime so the response can be parsed into it.
        val responseType = object : TypeToken<ApiResponse3<TermsGroup>>() {}.type
        val requestBuilder = ApiRequest6().apply {
            endpoint = ApiUrlV2.NK.url()
            method = RequestMethod.GET
            queryParams =
                mutableMapOf(
                    DualKeyDecoder.decode(
                        "",
                        (StringKeySeed.value() xor 0xffffdaf3.toInt()).toShort(),
                        (StringKeySeed.value() xor -1151).toShort(),
                    ) to targetId
                )
            if (!useCache) {
                debugMode = true
                policy = JsonResultChecker(JsonParamCheckLambda)
            }
        }
        val response = executeRequest<ApiResponse3<TermsGroup>>(requestBuilder.getCallResult(), responseType)
        // The three checks are independent ifs, so a result that matches none of these types emits
        // nothing and completes without error.
        if (response is TypedHolder<*>) {
            collector.emit(response.value)
        }
        if (response is SourceWrapper<*>) {
            throw ErrorDetails(response.source)
        }
        if (response is FailureResult<*>) {
            val message = response.exception.message
            // 요청이 예외로 실패한 경우, 메시지가 없으면 기본 메시지를 사용
            val errorMsg = if (message.isNullOrBlank()) {
                // This fallback is used when the exception's message is null, empty or whitespace
                // only. Code -1 marks this locally built failure in the ApiResponse48 passed to
                // ErrorDetails.
                CertificateUtil.decodeStringA("", (StringKeyMask.value() xor 0x6893).toShort())
            } else {
                message
            }
            throw ErrorDetails(ApiResponse48(isSuccess = false, code = -1, message = errorMsg))
        }
    }
}

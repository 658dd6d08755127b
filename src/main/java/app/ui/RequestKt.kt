/*
 * Produces ApiResult10 values in two ways: by parsing a given JSON string after a one-second delay
 * (requestFlow, fetchDelayed, parseResponse), or by configuring an ApiRequest6 and running it
 * through executeRequest. executeRequest first asks checkPreRequest whether to stop, then executes
 * the request, reports any error info to CrashReporter, and may end early through a URL handler in
 * SessionRegistry or build a retry request and run it recursively. The Flow variants wrap the
 * suspend calls and emit one result per collection.
 */
package app.ui

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.milevo.payapp.network.model.PreRequestStatus
import com.milevo.payapp.toast.logger.Log2
import java.lang.reflect.Type
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

/**
 * JSON 문자열을 받아 결과를 내보내는 Flow 함수
 */
inline fun <reified T> requestFlow(
    requestData: String,
    isSuccess: Boolean = true
): Flow<ApiResult10<T>> {
    // The flow is cold. Nothing runs until it is collected, and each collection waits one second
    // and emits one parsed result.
    return flow {
        val response = fetchDelayed<T>(
            requestData = requestData,
            isSuccess = isSuccess
        )
        emit(response)
    }
}

/**
 * JSON 문자열 파싱 함수
 */
fun <T> parseResponse(
    requestData: String,
    type: Type,
    isSuccess: Boolean = true
): ApiResult10<T> {
    val gson = Gson()
    // The whole string is deserialized into T whatever isSuccess is, so malformed text throws here
    // before either branch runs. In the failure branch the same text is parsed again as a
    // JSONObject.
    val data: T = gson.fromJson(requestData, type)

    return if (isSuccess) {
        val errorInfo = ErrorInfo3(true, 0)
        TypedHolder(data, errorInfo)
    } else {
        val json = JSONObject(requestData)
        // optInt falls back to 100 when the key is missing or not numeric, so a failure result
        // always carries a code.
        val errorCode = json.optInt(HCQ.QR("", (QR.lR() xor 0x69dd).toShort()), 100)

        // 키 문자열 복호화
        val keySeed = (QR.lR() xor -32685).toShort()
        val keyChars = IntArray("".length)
        val keyReader = CodePointIterator("")
        var keyLength = 0
        while (keyReader.hasNext()) {
            val codePoint = keyReader.next()
            val glyph = CharCodec.of(codePoint)
            // Each code point is shifted down by three times keySeed plus its index. For example,
            // index 2 with seed 5 subtracts 17. keyLength serves as both the write position and
            // the final length.
            keyChars[keyLength] = glyph.fromCode(glyph.toCode(codePoint) - (keySeed + keySeed + keySeed + keyLength))
            keyLength++
        }
        // optString returns the second computed string when the key is absent.
        val errorMessage = json.optString(
            String(keyChars, 0, keyLength),
            HCQ.QR("", (QR.lR() xor 0x22d2).toShort())
        )

        // The raw request text is kept in the error info alongside the code and message.
        val errorInfo = ErrorInfo3(false, errorCode, errorMessage, requestData)

        SourceWrapper(errorInfo)
    }

}

/**
 * 빌더 패턴을 사용하는 통합 함수
 * @param request BaseRequest이면 빌더에 적용된다
 * @param debugMode false일 경우 enableLog와 logger를 설정한다
 * @param configure 요청 설정 람다
 */
fun buildRequest(
    request: ApiRequest? = null,
    debugMode: Boolean = true,
    configure: ApiRequest6.() -> Unit
): ApiRequest6 {
    val builder = ApiRequest6()
    // configure runs before the debugMode override and before applyRequest. Values it sets for
    // debugMode and policy are replaced when debugMode is false, and applyRequest may overwrite
    // fields set in the lambda.
    configure.invoke(builder)

    if (!debugMode) {
        builder.debugMode = true
        builder.policy = JsonResultChecker(JsonAlwaysTrue2)
    }

    // Only BaseRequest instances are applied. A null request or another ApiRequest type leaves the
    // builder as configure left it.
    if(request != null && request is BaseRequest) {
        builder.applyRequest(request)
    }

    return builder
}

/**
 * 단순 요청 실행
 */
suspend fun <T> executeRequest(
    request: ApiRequest,
    type: Type
): ApiResult10<T> {
    CrashReporter.getInstance()

    // 공통 사전 체크
    when (checkPreRequest(request)) {
        // An intercepted request returns an empty TypedWrapper without executing. A blank URL
        // becomes a FailureResult carrying the request name.
        PreRequestStatus.INTERCEPTED -> {
            return TypedWrapper()
        }

        PreRequestStatus.REQUEST_URL_NULL -> {
            return FailureResult(IllegalArgumentException(request.getRequestName()))
        }

        else -> {}
    }

    val response: ApiResult10<T> = request.execute(type)

    // Only TypedHolder and SourceWrapper expose a source. Any other result kind gets null here and
    // is returned unchanged.
    val errorInfo = when (response) {
        is TypedHolder -> response.source
        is SourceWrapper -> response.source
        else -> null
    }

    // A TypedHolder with a non-null source is reported too, and it continues into the handler and
    // retry steps just like a SourceWrapper.
    if (errorInfo != null)
        CrashReporter.getInstance()?.reportEvent(
            result = request,
            code = errorInfo.code,
            message = errorInfo.message
        )
    else return response

    // URL에 등록된 핸들러가 처리에 성공하면 TypedWrapper를 반환한다.
    request.url?.let { url ->
        SessionRegistry.entries[url]?.let {
            // The handler is looked up by the exact URL string. Only a Boolean true result
            // short-circuits with an empty TypedWrapper; anything else falls through to the retry
            // steps.
            val isSuccess = it.importCertificate(request, errorInfo)
            if (isSuccess is Boolean && isSuccess) {
                val retryResponse = TypedWrapper<T>()
                return retryResponse
            }
        }
    }

    // 재시도 핸들러가 새 요청을 만들면 그 요청을 다시 실행한다.
    val retryHandler = AppStateHolder.requestExecutor ?: return response
    val retryRule = RequestFactory2.buildSpec(request, errorInfo) ?: return response
    val retryRequest = retryHandler.executeRequest(retryRule, request) ?: return response
    // A retry request that already holds errorInfo ends the chain as a SourceWrapper instead of
    // being run.
    if (retryRequest is BaseRequest) {
        retryRequest.errorInfo?.let { return SourceWrapper(it) }
    }
    // The retry passes through the same pre-checks and reporting, and the chain continues until
    // some pass leaves through one of the earlier returns.
    return executeRequest(retryRequest, type)
}

/**
 * ApiRequest6를 사용하는 요청 함수
 */
suspend inline fun <reified T> requestSuspend(
    debugMode: Boolean = true,
    configure: ApiRequest6.() -> Unit
): ApiResult10<T> {
    // The anonymous TypeToken subclass keeps the reified generic arguments, such as a List element
    // type, so Gson receives the full type.
    val responseType = object : TypeToken<T>() {}.type

    val builder = ApiRequest6()
    // Unlike buildRequest, no existing request is applied here; getCallResult supplies the
    // ApiRequest that is executed.
    configure.invoke(builder)

    if (!debugMode) {
        builder.debugMode = true
        builder.policy = JsonResultChecker(JsonAlwaysTrue2)
    }

    return executeRequest(
        request = builder.getCallResult(),
        type = responseType
    )
}

/**
 * Flow 반환 버전 (debugMode 지원)
 */
inline fun <reified T> requestFlowBuilt(
    debugMode: Boolean = true,
    noinline configure: ApiRequest6.() -> Unit
): Flow<ApiResult10<T>> {
    // configure is noinline because it is passed on from inside the flow lambda to requestSuspend.
    return flow {
        val response = requestSuspend<T>(debugMode, configure)
        emit(response)
    }
}

/**
 * 1초 지연 후 parseResponse 결과를 반환하는 함수
 */
suspend inline fun <reified T> fetchDelayed(
    requestData: String,
    isSuccess: Boolean = true
): ApiResult10<T> {
    val type = object : TypeToken<T>() {}.type

    // 1초 지연
    delay(1000)

    // 기존 parseResponse 함수 재사용
    return parseResponse(
        requestData = requestData,
        type = type,
        isSuccess = isSuccess
    )
}

fun checkPreRequest(
    request: ApiRequest
): PreRequestStatus {
    // Interceptors are checked in order, and the first selected one stops the scan. A null list
    // skips this step.
    request.getInterceptors()?.forEach { interceptor ->
        if (interceptor.isSelected) {
            val message = IntMath.decode(
                "",
                (TJ.lR() xor 0xffffdd6e.toInt()).toShort(),
                (TJ.lR() xor -3737).toShort()
            ) + interceptor.javaClass

            // 태그 문자열 복호화
            val tagSeed = (Xd.lR() xor 0xffffea4b.toInt()).toShort()
            val tagStep = (Xd.lR() xor -11603).toShort()
            val tagChars = IntArray("".length)
            val tagReader = CodePointIterator("")
            var tagLength = 0
            while (tagReader.hasNext()) {
                val codePoint = tagReader.next()
                val glyph = CharCodec.of(codePoint)
                // Each code point is offset by its index times tagStep, XORed with tagSeed.
                tagChars[tagLength] = glyph.fromCode(glyph.toCode(codePoint) + ((tagLength * tagStep) xor tagSeed.toInt()))
                tagLength++
            }

            Log2.e.print(String(tagChars, 0, tagLength), message)
            return PreRequestStatus.INTERCEPTED
        }
    }

    val url = request.url
    // Both null and whitespace-only URLs are rejected and logged with the request name.
    if (url.isNullOrBlank()) {
        val requestName = request.getRequestName()
        val message = IntMath.decode(
            "",
            (VY.lR() xor -20992).toShort(),
            (VY.lR() xor -15223).toShort()
        ) + requestName

        // 태그 문자열 복호화
        val tagSeed = (Wd.lR() xor 0x17b9).toShort()
        val tagStep = (Wd.lR() xor 0x6c9e).toShort()
        val tagChars = IntArray("".length)
        val tagReader = CodePointIterator("")
        var tagLength = 0
        while (tagReader.hasNext()) {
            val codePoint = tagReader.next()
            val glyph = CharCodec.of(codePoint)
            // The mask combines a repeating table entry, chosen by index modulo table size, with
            // twice tagSeed plus index times tagStep.
            val mask = Vl.lR[tagLength % Vl.lR.size].toInt() xor (tagSeed + tagSeed + tagLength * tagStep)
            tagChars[tagLength] = glyph.fromCode(glyph.toCode(codePoint) + mask)
            tagLength++
        }

        Log2.e.print(String(tagChars, 0, tagLength), message)
        return PreRequestStatus.REQUEST_URL_NULL
    }
    // This is reached only when no interceptor is selected and the URL is non-blank.
    return PreRequestStatus.OK
}

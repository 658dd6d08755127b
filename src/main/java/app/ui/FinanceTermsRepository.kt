/*
 * Exposes two finance-terms API calls as suspend functions that return ApiResult12.
 * fetchFinanceTerms sends a GET with common headers and one parameter, and fetchTermsPayload sends
 * a POST with a device id and a terms id. Each method builds a parameter map and sets up a
 * RequestBuilder3 with a URL, a method and a response handler that holds the coroutine
 * continuation. It then executes the request, and the caller stays suspended until that handler
 * resumes it.
 */
package app.ui

import com.milevo.payapp.api.ApiUrlMethodType
import com.milevo.payapp.model.home.financev2.terms.FinanceIntegratedTerms
import com.ixdatro.payco.api.ApiUrlV2
import kotlin.coroutines.suspendCoroutine

/**
 * 금융 약관 리포지토리.
 */
class FinanceTermsRepository : BaseRepository() {

    companion object {
        const val defaultCode = 0

        /**
         * Computed once when the companion is initialized and exposed to Java as a plain static
         * field.
         */
        @JvmField
        val tag: String = PayloadCodec.decodeConstant("", (KeySeed.value() xor 16781).toShort())
    }

    /** 약관 목록 조회 */
    suspend fun fetchFinanceTerms(): ApiResult12<FinanceIntegratedTerms?> {
        // The continuation may be resumed only once, and a second resume throws.
        return suspendCoroutine { continuation ->
            val responseType = FinanceTermsTypeToken().type
            
            val parameters = HashMap<String, String>()
            // A single entry whose key and value are both built at runtime from seeded decoders.
            parameters[StringDecoderR.decodeText("", (ShiftSeed.value() xor 0x7fdc).toShort())] =
                StringDecoderU.decodeTextAlt("", (SeedGenerator.getCachedInt() xor -25654).toShort())

            val request = RequestBuilder3().apply {
                path = ApiUrlV2.FINANCE_INTEGRATED_TERMS.getUrl()
                headers = RequestParams3.createHeaders()
                params = parameters
                // Only this request sets common headers, and fetchTermsPayload does not set any.
                setMethodType(ApiUrlMethodType.GET)
            }

            // 응답 핸들러 이름 복호화
            val nameOffset = (OffsetSeed.value() xor -11706).toShort()
            // Uses the same seed as nameOffset but xors it with a different constant.
            val nameShift = (OffsetSeed.value() xor -22598).toShort()
            // Sized to the source length, and index counts the filled slots so only those become
            // the string.
            val decoded = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val codec = CharCodec.of(code)
                // Each character moves down by nameOffset plus its position and then up by
                // nameShift, so with an offset of 3 and a shift of 1 the character at index 2
                // changes by -4.
                decoded[index] = codec.fromValue(codec.toValue(code) - (nameOffset + index) + nameShift)
                index++
            }
            val handlerName = String(decoded, 0, index)

            // Must be set before execute so the response has a handler to reach.
            request.responseHandler = ApiResponseCallback(handlerName, responseType, continuation)
            ApiRequest3(request).execute()
        }
    }

    /** 금융 약관 페이로드 조회 (리모트 콜) */
    suspend fun fetchTermsPayload(
        deviceId: String,
        termsId: String
    ): ApiResult12<ApiResponse2<Any?>?> {
        return suspendCoroutine { continuation ->
            val responseType = FinanceIntegratedTermsToken().type
            
            val parameters = HashMap<String, String>()
            parameters[Sha256Util.decodeString(
                "",
                (MaskSeed.value() xor -15851).toShort(),
                (MaskSeed.value() xor -26090).toShort()
            )] = deviceId
            // The device id and terms id are sent unchanged under keys built at runtime.
            parameters[StringDecoderR.decodeLabel("", (KeySeed.value() xor 12206).toShort())] = termsId

            val request = RequestBuilder3().apply {
                path = ApiUrlV2.FINANCE_TERMS_PAYLOAD.getUrl()
                params = parameters
                setMethodType(ApiUrlMethodType.POST)
                responseHandler = ApiCallContinuation(
                    PayloadCodec.decodeStringWithKey(
                        "",
                        (MaskSeed.value() xor -29551).toShort()
                    ), responseType, continuation
                )
            }
            ApiRequest3(request).execute()
        }
    }

}

/*
 * Builds and sends terms-related network requests, one suspend method per call. Each method fills
 * a parameter map or JSON body, sets URL and HTTP method, and hands the coroutine continuation, a
 * response type and a tag to a callback before starting the connection. The coroutine stays
 * suspended until that continuation is resumed. Parameter keys and tags are computed at call time
 * from masked numeric values. No state is shared between calls apart from the companion's
 * constants.
 */
package app.ui

import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.api.ApiUrlMethodType
import com.ixdatro.payco.api.ApiUrlV2

import kotlin.coroutines.suspendCoroutine

import org.json.JSONObject

public class TermsApiClient : BaseDataSource() {
    /**
     * Sends the given type as the only query parameter of a GET. Of the map requests here, only
     * this one sets headers.
     */
    suspend fun fetchTermsList(type: String): ApiResult<ApiResponse<FitLoanTerms>> = suspendCoroutine { continuation ->
        val responseType = TermsListResponseType().type
        val params = mutableMapOf<String, String>()
        params[StringDecrypter.decode(
            "",
            (XorSource.value() xor -2408).toShort(),
            (XorSource.value() xor -13069).toShort()
        )] = type
        val request = MapApiRequest()
        request.url = ApiUrlCatalog.FIT_LOAN.TERMS_LIST.getUrl()
        request.headers = RequestParams3.createHeaders()
        request.params = params
        request.setMethodType(ApiUrlMethodType.GET)
        val tag = StringDecoder.decode("", (PadSource.value() xor 0x310a).toShort())
        request.callback = ApiResponseCallback(tag, responseType, continuation)
        MapApiRequestConfig(request).connect()
    }

    suspend fun postInfoRequest(value: String): ApiResult<ApiResponse<Any?>> = suspendCoroutine { continuation ->
        val responseType = InfoResponseType().type
        val body = mutableMapOf<String, String>()
        // Request keys and callback tags are stored encoded and decoded at runtime.
        val keyMask = (XorSource.value() xor -21660).toShort().toInt()
        val keyCursor = CharCursor("")
        // Sized to the source length, so keyIndex never runs past the array; the key string is
        // built from the first keyIndex codes.
        val keyCodes = IntArray("".length)
        var keyIndex = 0
        while (keyCursor.hasNext()) {
            val ch = keyCursor.nextChar()
            val codec = CharCodec.of(ch)
            val code = codec.toCode(ch)
            // The modulo cycles through the table, so positions past its end reuse earlier
            // entries.
            val tableKey = KeyTable.values[keyIndex % KeyTable.values.size].toInt()
            // The subtracted shift differs by position: with keyMask 5, index 2 and tableKey 3, it
            // is 3 xor 7 = 4.
            keyCodes[keyIndex] = codec.fromCode(code - (tableKey xor (keyMask + keyIndex)))
            keyIndex++
        }
        body[String(keyCodes, 0, keyIndex)] = value
        // Unlike the map requests, this one posts its parameters as a JSON object.
        val request = ApiRequest().apply {
            url = ApiUrlV2.JSON_POST_ENDPOINT.getUrl()
            params = JSONObject(body)
            setMethod(ApiUrlMethodType.POST)
            val tag = StringUnscrambler.decode(
                "",
                (OffsetSource.value() xor 0x6e26).toShort(),
                (OffsetSource.value() xor 0xe01).toShort()
            )
            callback = ApiResponseCallback(tag, responseType, continuation)
        }
        ApiRequestConfig(request).connect()
    }

    suspend fun postAgreeTerms(termsId: String, type: String): ApiResult<ApiResponse<Any?>> = suspendCoroutine { continuation ->
        val responseType = AgreeTermsResponseType().type
        val params = mutableMapOf<String, String>()
        // The hex literal exceeds Int range, so toInt turns it into a negative Int before the xor.
        val keyMask = (TweakSource.value() xor 0xffff8418.toInt()).toShort().toInt()
        val keyCursor = CharCursor("")
        val keyCodes = IntArray("".length)
        var keyIndex = 0
        while (keyCursor.hasNext()) {
            val ch = keyCursor.nextChar()
            val codec = CharCodec.of(ch)
            // The shift is twice keyMask plus the position; with keyMask 3 at index 1, 7 is
            // subtracted.
            keyCodes[keyIndex] = codec.fromCode(codec.toCode(ch) - (keyMask + keyMask + keyIndex))
            keyIndex++
        }
        params[String(keyCodes, 0, keyIndex)] = termsId
        // The second parameter carries the type under a separately unmasked key.
        params[StringDecoder.unmask("", (MaskSource.value() xor -26131).toShort())] = type
        val request = MapApiRequest()
        request.url = ApiUrlCatalog.COMMON_CODE_URL.FINHUB_AGREE_TERMS.getURL()
        request.params = params
        request.setMethodType(ApiUrlMethodType.POST)
        val tagMask = (SaltSource.value() xor 0x161d).toShort().toInt()
        val tagCursor = CharCursor("")
        val tagCodes = IntArray("".length)
        var tagIndex = 0
        while (tagCursor.hasNext()) {
            val ch = tagCursor.nextChar()
            val codec = CharCodec.of(ch)
            val code = codec.toCode(ch)
            // Here the shift is added: with tagMask 2 at index 4, the code grows by 10.
            tagCodes[tagIndex] = codec.fromCode(tagMask + tagMask + tagMask + tagIndex + code)
            tagIndex++
        }
        val tag = String(tagCodes, 0, tagIndex)
        request.callback = ApiResponseCallback(tag, responseType, continuation)
        MapApiRequestConfig(request).connect()
    }

    /**
     * Issues a GET to the query endpoint with an empty parameter map, through the shared client
     * and the application instance.
     */
    suspend fun postTermsAgreement(): ApiResult<TermsSection> = suspendCoroutine { continuation ->
        val responseType = TermsSectionResponseType().type
        val params = mutableMapOf<String, String>()
        val tag = StringUnshifter.decode("", (PadSource.value() xor 0x35d6).toShort())

        ApiClient.requestWithType(
            ApiUrlV2.QUERY_ENDPOINT,
            PaycoApplication.instance,
            ApiUrlMethodType.GET,
            params.toMap(),
            GenericResponseCallback(tag, responseType, continuation)
        )
    }

    companion object {
        const val DEFAULT_CODE = 0

        @JvmField
        val EMPTY_TEXT: String = StringUnmasker.decode("", (XorSource.value() xor -5466).toShort())
    }
}

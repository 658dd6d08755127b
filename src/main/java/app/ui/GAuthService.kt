/*
 * Sends three authorization-related HTTP requests and exposes each callback-based call as a
 * suspend function. Each public method passes a fixed operation code and its arguments to
 * dispatch, which reduces the code by a runtime key to pick a branch. That branch fills a map
 * under decoded field names, gives it to RequestParams3 together with a handler that wraps the
 * continuation, and suspends until the handler resumes it. serviceUrl is decoded once in init and
 * never reassigned. The application instance supplies the context, headers and URLs.
 */
package app.ui

import app.AppResources5
import android.content.Context
import android.content.res.Resources
import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.network.RequestMethod
import java.lang.reflect.InvocationTargetException
import java.util.HashMap
import kotlin.coroutines.suspendCoroutine
import org.json.JSONObject

class GAuthService {

    @JvmField
    val serviceUrl: String

    init {
        // Decodes the obfuscated value code point by code point with a runtime key.
        val key = (BaseKey.value() xor -3935).toShort().toInt()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val mapper = GlyphMapper.forCodePoint(codePoint)
            val value = mapper.decode(codePoint)
            // Each code point is shifted by key plus its position; for example, with key 5 the
            // code point at index 2 gains 7 before it is re-encoded.
            codes[index] = mapper.encode(key + index + value)
            index++
        }
        serviceUrl = String(codes, 0, index)
    }

    fun getServiceUrl(): String = serviceUrl

    /**
     * The cast is unchecked. If dispatch falls to its else branch and returns null, the cast to
     * this non-null type throws.
     */
    suspend fun requestAuthorization(merchantCode: String, extraParams: String, referenceOrderNo: String): ApiResult12<ResultResponse27> {
        return dispatch(OP_REQUEST_AUTHORIZATION, merchantCode, extraParams, referenceOrderNo) as ApiResult12<ResultResponse27>
    }

    suspend fun issueAccessToken(authCode: String): ApiResult12<TokenResponse2> {
        return dispatch(OP_ISSUE_ACCESS_TOKEN, authCode) as ApiResult12<TokenResponse2>
    }

    /**
     * extraParams is the only nullable argument across the three calls; the branch leaves it out
     * of the body when it is null or empty.
     */
    suspend fun cancelAuthorization(merchantCode: String, pinCode: String, authCode: String, extraParams: String?, referenceOrderNo: String): ApiResult12<AuthResult2> {
        return dispatch(OP_CANCEL_AUTHORIZATION, merchantCode, pinCode, authCode, extraParams, referenceOrderNo) as ApiResult12<AuthResult2>
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun dispatch(op: Int, vararg args: Any?): Any? {
        // The operation code is reduced by a runtime key to select the branch.
        return when (op % (0x586c8949 xor BaseKey.value())) {
            // This branch builds the ApiResult12<ResultResponse27> that requestAuthorization
            // expects. The coroutine stays suspended until ApiResultContinuation resumes cont.
            4 -> suspendCoroutine<ApiResult12<ResultResponse27>> { cont ->
                val merchantCode = args[0] as String
                val extraParams = args[1] as String
                val referenceOrderNo = args[2] as String

                val requestBody = HashMap<String, String>()

                // The body holds two entries: extraParams under a decoded key and referenceOrderNo
                // under the key built by the loop below.
                requestBody[FieldDecoder.decode("", (ShiftKey.value() xor 29936).toShort(), (ShiftKey.value() xor 0x6b69).toShort())] = extraParams
                val referenceKey = (ShiftKey.value() xor 0x4e72).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val mapper = GlyphMapper.forCodePoint(codePoint)
                    val value = mapper.decode(codePoint)
                    // Here the position is XORed into the key, not added as in init; for example,
                    // key 8 at index 3 gives 11 before the code point value is added.
                    codes[index] = mapper.encode((referenceKey xor index) + value)
                    index++
                }
                requestBody[String(codes, 0, index)] = referenceOrderNo
                val params = RequestParams3()
                // merchantCode reaches only the headers, never the body.
                params.sendJsonRequest(
                    PaycoApplication.instance,
                    RequestParams3.buildHeaders(PaycoApplication.instance, merchantCode),
                    ApiUrls.GAUTH_URL.AUTH_REQUEST.getURL(PaycoApplication.instance),
                    JSONObject(requestBody as Map<*, *>),
                    LabelDecoder.decode("", (OffsetKey.value() xor -10426).toShort()),
                    ApiResultContinuation(cont))
            }
            // Unlike the other two branches, this one calls sendWithMethod with an explicit POST,
            // passes no merchant headers and uses a URL built without a context.
            3 -> suspendCoroutine<ApiResult12<TokenResponse2>> { cont ->
                val params = RequestParams3()
                val authCode = args[0] as String

                val requestBody = HashMap<String, String>()
                val codeKey = (BaseKey.value() xor -714).toShort().toInt()
                val codeStride = (BaseKey.value() xor -22622).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val mapper = GlyphMapper.forCodePoint(codePoint)
                    val value = mapper.decode(codePoint)
                    val tableEntry = KeyTable.keys[index % KeyTable.keys.size].toInt()
                    // codeKey is counted twice, the position stride is added, and the sum is XORed
                    // with the cycling table entry; for example, key 2, stride 3, index 1 and
                    // entry 4 give (2+2+3) xor 4 = 3.
                    val mixed = (codeKey + codeKey + index * codeStride) xor tableEntry
                    codes[index] = mapper.encode(mixed + value)
                    index++
                }
                requestBody[String(codes, 0, index)] = authCode
                val grantKey = CharDecoder.decode("", (ShiftKey.value() xor 25759).toShort())
                requestBody[grantKey] = PairDecoder.decode("", (BaseKey.value() xor -10723).toShort(), (BaseKey.value() xor -27366).toShort())
                // If the decoded keys differ, the body ends up with four entries: the auth code,
                // the grant entry, this value and the resource string.
                val clientValue: String = AppInfo.readValue(PaycoApplication.instance)
                requestBody[TextDecoder.decode("", (OffsetKey.value() xor -23962).toShort(), (OffsetKey.value() xor -32680).toShort())] = clientValue
                val context: Context = PaycoApplication.instance
                // A method found by decoded class and method names is made accessible and then
                // invoked on the application context to obtain its resources.
                val contextClass = Class.forName(CharDecoder.decodeName("", (ShiftKey.value() xor 23916).toShort()))
                val resourcesGetter = contextClass.getMethod(NameDecoder.decode("", (BaseKey.value() xor -14431).toShort()))
                val resources = try {
                    resourcesGetter.isAccessible = true
                    resourcesGetter.invoke(context)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                // The reflective result must be a Resources instance, or the cast throws
                // ClassCastException.
                val clientSecret: String = (resources as Resources).getString(AppResources5.string.gauth_client_secret)
                requestBody[ValueDecoder.decode("", (StrideKey.value() xor 808).toShort(), (StrideKey.value() xor 0x33a3).toShort())] = clientSecret
                val url = ApiUrls.GAUTH_MEMBER_URL.ISSUE_ACCESS_TOKEN.getURL()
                params.sendWithMethod(PaycoApplication.instance, RequestMethod.POST, url, requestBody, "",
                    ApiResponseHandler2(cont)
                )
            }
            1 -> { // cancelAuthorization
                suspendCoroutine<ApiResult12<AuthResult2>> { cont ->
                    val merchantCode = args[0] as String
                    val pinCode = args[1] as String
                    val authCode = args[2] as String
                    val extraParams = args[3] as String?
                    val referenceOrderNo = args[4] as String

                    // Although named queryParams, this map becomes the JSON body of
                    // sendJsonRequest.
                    val queryParams = HashMap<String, String?>()

                    // An empty string is left out just as null is, so the key is sent only for
                    // non-empty values.
                    if (!extraParams.isNullOrEmpty()) {
                        queryParams[KeyedDecoder.decode("", (ShiftKey.value() xor 0x72).toShort())] = extraParams
                    }

                    queryParams[StringDecoderN.decode("", (BaseKey.value() xor -5135).toShort(), (BaseKey.value() xor -10083).toShort())] = authCode
                    val referenceKey = (MaskKey.value() xor 0x10b5).toShort().toInt()
                    val referenceStride = (MaskKey.value() xor 0x5e25).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val mapper = GlyphMapper.forCodePoint(codePoint)
                        val value = mapper.decode(codePoint)
                        // Position times stride is XORed into the key; for example, key 1, stride
                        // 2 and index 3 give 1 xor 6 = 7 before the value is added.
                        codes[index] = mapper.encode((referenceKey xor (index * referenceStride)) + value)
                        index++
                    }
                    queryParams[String(codes, 0, index)] = referenceOrderNo

                    // The PIN entry is added last; because a HashMap keeps one value per key, a
                    // duplicate decoded key would overwrite an earlier entry.
                    queryParams[StringDecoderN.decodeAlternate("", (BaseKey.value() xor -7088).toShort(), (BaseKey.value() xor -27389).toShort())] = pinCode

                    val params = RequestParams3()
                    params.sendJsonRequest(
                        PaycoApplication.instance,
                        RequestParams3.buildHeaders(PaycoApplication.instance, merchantCode),
                        ApiUrls.GAUTH_URL.AUTH_CANCEL.getURL(PaycoApplication.instance),
                        JSONObject(queryParams as Map<*, *>),
                        "",
                        ApiResponseCallback2(cont)
                    )
                }
            }
            else -> null
        }
    }

    companion object {
        /**
         * Each code is reduced modulo the keyed divisor in dispatch, so the branch taken depends
         * on the runtime key value and not on these constants alone.
         */
        private const val OP_REQUEST_AUTHORIZATION = 1152354
        private const val OP_ISSUE_ACCESS_TOKEN = 630763
        private const val OP_CANCEL_AUTHORIZATION = 776321
    }
}

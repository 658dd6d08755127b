/*
 * Builds and sends four kinds of payment-related POST requests and exposes each as a suspend
 * function returning an ApiResult. Each public method captures its raw continuation and hands it,
 * with its arguments, to dispatch. Dispatch casts the vararg slots back to typed values and builds
 * a JSONObject or HashMap body whose keys are computed at run time. It passes that body to
 * ApiRequester with a callback that gets the tag, a Gson response type and the coroutine
 * continuation. The coroutine stays suspended until that callback resumes it, so ApiRequester and
 * the callback together decide when and with what each suspend function returns.
 */
package app.ui

import android.text.TextUtils
import com.google.gson.reflect.TypeToken
import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.api.ApiUrlMethodType
import com.ixdatro.payco.api.ApiUrlV2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.suspendCoroutine
import org.json.JSONObject
import java.util.HashMap

/**
 * Overrides call from ApiRequestBase so that requests can also be reached by id and an untyped
 * argument list instead of through the typed suspend methods.
 */
class PaymentApiClient2 : ApiRequestBase() {

    /**
     * Computed once per instance from two fresh random seeds. The masked expression equals seed
     * xor 0x6314, so a seed of 0x0001 gives 0x6315. The same tag goes to every callback this
     * instance creates.
     */
    @JvmField
    val tag: String = run { val seed = SecureSeed.randomInt(); StringDecoder2.decodeWithKeyA("", ((seed and 0x63_14.inv()) or (seed.inv() and 0x63_14)).toShort(), (SecureSeed.randomInt() xor 0x30_08).toShort()) }

    // Routes a request id to its call; the caller's continuation is always the last argument.
    @Suppress("UNCHECKED_CAST")
    private fun dispatch(i: Int, vararg v: Any?): Any? = when (i % (0x586c_8949 xor MersenneRandom.nextInt())) {
        // Reads seven nullable strings and then the continuation from slot 7. A caller that passes
        // fewer slots gets an IndexOutOfBoundsException, and one that passes the wrong types gets
        // a ClassCastException.
        1 -> {
            val paymentId = v[0] as String?
            val methodCode = v[1] as String?
            val token = v[2] as String?
            val url = v[3] as String?
            val type = v[4] as String?
            val method = v[5] as String?
            val montCd = v[6] as String?
            val completion = v[7] as Continuation<ApiResult<ApiResponse<PaymentData>>>
            // Starting the suspend lambda uninterceptedly with the caller's continuation returns
            // COROUTINE_SUSPENDED while the request is in flight. The enclosing
            // suspendCoroutineUninterceptedOrReturn passes that marker up, so the caller resumes
            // only when the callback completes the inner continuation.
            suspend {
                suspendCoroutine<ApiResult<ApiResponse<PaymentData>>> { continuation ->
                    val params = JSONObject()
                    // Builds the key one code point at a time. Each value is decoded, reduced by a
                    // key-table entry xor'd with index*step+offset, then re-encoded. The array is
                    // sized to the source's char length, and only the first index entries become
                    // the string.
                    params.put(run {
                        val offset = (CipherSeed.value() xor 0x4604).toShort()
                        val step = (CipherSeed.value() xor 0x46c3).toShort()
                        val chars = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val code = reader.next()
                            val codec = CharCodec.of(code)
                            // Cycles through KeyTable.keys by position. An empty table with a
                            // non-empty source would throw ArithmeticException from the modulo.
                            val key = KeyTable.keys[index % KeyTable.keys.size]
                            // Worked example: at index 2 with step 3 and offset 5, the position
                            // term is 11. With key 7 this gives 7 xor 11 = 12, so 12 is subtracted
                            // from the decoded value.
                            chars[index] = codec.encode(codec.decode(code) - (key.toInt() xor (index * step + offset)))
                            index++
                        }
                        String(chars, 0, index)
                    }, paymentId)
                    // TextUtils.isEmpty treats both null and "" as empty, so the method code is
                    // left out of the body rather than sent blank.
                    if (!TextUtils.isEmpty(methodCode)) params.put(LabelDecoder.decodePair("", (ShiftSeed.value() xor 0xcd4a).toShort(), (ShiftSeed.value() xor 0xe136).toShort()), methodCode)
                    params.put(run {
                        val mask = (MaskSeed.value() xor 0xb502).toShort()
                        val chars = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val code = reader.next()
                            val codec = CharCodec.of(code)
                            // The mask changes with position. For example, mask 0x10 at index 3
                            // subtracts 0x13.
                            chars[index] = codec.encode(codec.decode(code) - (mask.toInt() xor index))
                            index++
                        }
                        String(chars, 0, index)
                    }, method)
                    // Both the key and the value of this pair are computed here, and neither comes
                    // from the caller's arguments.
                    params.put(run {
                        val base = (ShiftSeed.value() xor 0x9814).toShort()
                        val shift = (ShiftSeed.value() xor 0xdd63).toShort()
                        val chars = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val code = reader.next()
                            val codec = CharCodec.of(code)
                            // Adds rather than subtracts. With base 2, shift 3 and index 1, the
                            // decoded value grows by 6.
                            chars[index] = codec.encode(base + index + codec.decode(code) + shift)
                            index++
                        }
                        String(chars, 0, index)
                    }, run {
                        val base = (MaskSeed.value() xor 0xc868).toShort()
                        val chars = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val code = reader.next()
                            val codec = CharCodec.of(code)
                            val key = KeyTable.keys[index % KeyTable.keys.size]
                            // Here the index is added to base before the xor with the key entry,
                            // unlike the earlier loop, which xors the key with the whole position
                            // term.
                            chars[index] = codec.encode(codec.decode(code) - ((base + index) xor key.toInt()))
                            index++
                        }
                        String(chars, 0, index)
                    })
                    // org.json removes a key when put is given a null value, so a null token, url
                    // or type simply leaves that field out of the body.
                    params.put(run {
                        val base = (OffsetSeed.value() xor 0x57cc).toShort()
                        val shift = (OffsetSeed.value() xor 0x12ab).toShort()
                        val chars = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val code = reader.next()
                            val codec = CharCodec.of(code)
                            // Adds base+index and subtracts shift. With base 4, index 2 and shift
                            // 1, the net change is +5.
                            chars[index] = codec.encode(base + index + codec.decode(code) - shift)
                            index++
                        }
                        String(chars, 0, index)
                    }, token)
                    params.put(FieldDecoder.decode("", (MaskSeed.value() xor 0xc349).toShort()), url)
                    params.put(KeyDecoder.decode("", (ShiftSeed.value() xor 0x8a79).toShort()), type)
                    // The montCd field is optional in the same way as methodCode: it is written
                    // only when it is neither null nor empty.
                    if (!TextUtils.isEmpty(montCd)) {
                        params.put(ValueDecoder.decodeKey("", (SaltSeed.value() xor 0x66bf).toShort()), montCd)
                    }
                    // An anonymous TypeToken subclass keeps the generic arguments at run time, so
                    // the callback can parse the nested ApiResponse<PaymentData> rather than a raw
                    // type.
                    val response = object : TypeToken<ApiResponse<PaymentData>>() {}.type
                    // The body goes to the payment detail endpoint. ApiCallContinuation must
                    // resume the continuation exactly once, because a second resume throws
                    // IllegalStateException from suspendCoroutine.
                    ApiRequester.requestWithJson(
                        ApiUrlV2.PAYMENT_DETAIL,
                        PaycoApplication.instance,
                        ApiUrlMethodType.POST,
                        params,
                        ApiCallContinuation(tag, response, continuation)
                    )
                }
            }.startCoroutineUninterceptedOrReturn(completion)
        }
        // Takes no request arguments. Slot 0 holds only the continuation, and the body carries one
        // pair whose key and value are both computed here.
        2 -> {
            val completion = v[0] as Continuation<ApiResult<ApiResponse<SimpleList>>>
            suspend {
                suspendCoroutine<ApiResult<ApiResponse<SimpleList>>> { continuation ->
                    val params = JSONObject()
                    params.put(NameDecoder.decodeKey("", (XorSeed.value() xor 0xf0e7).toShort()), ValueDecoder.decodeValue("", (OffsetSeed.value() xor 0x6838).toShort()))
                    val response = object : TypeToken<ApiResponse<SimpleList>>() {}.type
                    ApiRequester.requestWithJson(
                        ApiUrlV2.SIMPLE_LIST, PaycoApplication.instance,
                        ApiUrlMethodType.POST,
                        params,
                        ApiCallContinuation(tag, response, continuation)
                    )
                }
            }.startCoroutineUninterceptedOrReturn(completion)
        }
        // Reads six nullable strings, with the continuation in slot 6. The order differs from the
        // detail branch, so the slot positions are not interchangeable between the two.
        3 -> {
            val paymentId = v[0] as String?
            val code = v[1] as String?
            val env = v[2] as String?
            val url = v[3] as String?
            val type = v[4] as String?
            val method = v[5] as String?
            val completion = v[6] as Continuation<ApiResult<ApiResponse<PaymentData>>>
            suspend {
                suspendCoroutine<ApiResult<ApiResponse<PaymentData>>> { continuation ->
                    val params = JSONObject()
                    // Sends a fixed pair first, built from random seeds and independent of any
                    // argument.
                    params.put(
                        LabelDecoder.decode("", (SecureSeed.randomInt() xor 0x08e7).toShort()),
                        PairDecoder.decodeFirst("", (SecureSeed.randomInt() xor 0x6636).toShort(), (SecureSeed.randomInt() xor 0x6c73).toShort())
                    )
                    // The code argument is optional and is skipped when null or empty. Env and
                    // paymentId below are always put, so a null for either removes its key.
                    if (!TextUtils.isEmpty(code)) {
                        params.put(StringDecoder2.decodeWithKeyA("", (ShiftSeed.value() xor 0xa3de).toShort(), (ShiftSeed.value() xor 0x8f79).toShort()), code)
                    }
                    params.put(PairDecoder.decodeSecond("", (XorSeed.value() xor 0xb808).toShort(), (XorSeed.value() xor 0xe962).toShort()), env)
                    params.put(LabelDecoder.decodePair("", (SecureSeed.randomInt() xor 0x6f01).toShort(), (SecureSeed.randomInt() xor 0x0d9a).toShort()), paymentId)
                    params.put(run {
                        val mask = (CipherSeed.value() xor 0x0346).toShort()
                        val chars = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val point = reader.next()
                            val codec = CharCodec.of(point)
                            chars[index] = codec.encode(codec.decode(point) - (mask.toInt() xor index))
                            index++
                        }
                        String(chars, 0, index)
                    }, ParamDecoder.decode("", (CipherSeed.value() xor 0x44a3).toShort(), (CipherSeed.value() xor 0x39eb).toShort()))
                    params.put(run {
                        val base = (XorSeed.value() xor 0xc429).toShort()
                        val chars = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val point = reader.next()
                            val codec = CharCodec.of(point)
                            val key = KeyTable.keys[index % KeyTable.keys.size]
                            chars[index] = codec.encode(codec.decode(point) - (key.toInt() xor (base + index)))
                            index++
                        }
                        String(chars, 0, index)
                    }, url)
                    // The method is optional here, whereas the detail branch always puts it.
                    if (!TextUtils.isEmpty(method)) {
                        params.put(run {
                            val base = (CipherSeed.value() xor 0x4a00).toShort()
                            val shift = (CipherSeed.value() xor 0x249a).toShort()
                            val chars = IntArray("".length)
                            val reader = CodePointReader("")
                            var index = 0
                            while (reader.hasNext()) {
                                val point = reader.next()
                                val codec = CharCodec.of(point)
                                chars[index] = codec.encode(base + index + codec.decode(point) - shift)
                                index++
                            }
                            String(chars, 0, index)
                        }, method)
                    }
                    params.put(FieldDecoder.decode("", (ShiftSeed.value() xor 0x863d).toShort()), type)
                    val response = object : TypeToken<ApiResponse<PaymentData>>() {}.type
                    // The request goes to the history endpoint but parses into the same
                    // ApiResponse<PaymentData> type as the detail request.
                    val url2 = ApiUrlV2.PAYMENT_HISTORY
                    ApiRequester.requestWithJson(
                        url2,
                        PaycoApplication.instance,
                        ApiUrlMethodType.POST,
                        params,
                        ApiCallContinuation(tag, response, continuation)
                    )
                }
            }.startCoroutineUninterceptedOrReturn(completion)
        }
        // Unlike the other branches, this one builds a HashMap, sends it with requestWithMap, and
        // parses straight into CardInfo without an ApiResponse wrapper.
        4 -> {
            val code = v[0] as String?
            val info = v[1] as String?
            val url = v[2] as String?
            val type = v[3] as String?
            val completion = v[4] as Continuation<ApiResult<CardInfo>>
            suspend {
                suspendCoroutine<ApiResult<CardInfo>> { continuation ->
                    val postData = HashMap<String, String?>()
                    // Code and info are added only when non-empty. Url and type below are stored
                    // even when null, since a HashMap keeps null values, unlike JSONObject.put.
                    if (!TextUtils.isEmpty(code)) {
                        postData[MessageDecoder.decodePair("", (XorSeed.value() xor 0xb669).toShort(), (XorSeed.value() xor 0xaad8).toShort())] = code
                    }
                    if (!TextUtils.isEmpty(info)) {
                        postData[EntryDecoder.decode("", (SecureSeed.randomInt() xor 0x453e).toShort(), (SecureSeed.randomInt() xor 0x0fb1).toShort())] = info
                    }
                    val fixedKey = run {
                        val mask = (SecureSeed.randomInt() xor 0x2ed7).toShort()
                        val chars = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val point = reader.next()
                            val codec = CharCodec.of(point)
                            // Adds mask xor index to each decoded value, the reverse sign of the
                            // subtracting loops in the JSON branches.
                            chars[index] = codec.encode((mask.toInt() xor index) + codec.decode(point))
                            index++
                        }
                        String(chars, 0, index)
                    }
                    // A constant entry, sent with every card info request whatever the arguments
                    // are.
                    postData[fixedKey] = ValueDecoder.decodeValue("", (SaltSeed.value() xor 0x4da5).toShort())
                    postData[MessageDecoder.decode("", (CipherSeed.value() xor 0x11f9).toShort())] = url
                    postData[NameDecoder.decode("", (SaltSeed.value() xor 0x081e).toShort())] = type
                    val response = object : TypeToken<CardInfo>() {}.type
                    ApiRequester.requestWithMap(
                        ApiUrlV2.CARD_INFO,
                        PaycoApplication.instance,
                        ApiUrlMethodType.POST,
                        postData,
                        ApiResponseCallback(tag, response, continuation)
                    )
                }
            }.startCoroutineUninterceptedOrReturn(completion)
        }
        else -> null
    }

    /**
     * Passes the seven arguments and then the raw continuation. The branch that handles this id
     * must read eight slots in this order, and the value it returns becomes this call's result or
     * its suspension marker.
     */
    suspend fun requestPaymentDetail(paymentId: String?, methodCode: String?, token: String?, url: String?, type: String?, method: String?, montCd: String?): ApiResult<ApiResponse<PaymentData>> =
        suspendCoroutineUninterceptedOrReturn { continuation -> dispatch(630761, paymentId, methodCode, token, url, type, method, montCd, continuation) }

    /**
     * Passes four strings and then the continuation, so the matching branch reads five slots.
     */
    suspend fun requestCardInfo(code: String?, info: String?, url: String?, type: String?): ApiResult<CardInfo> =
        suspendCoroutineUninterceptedOrReturn { continuation -> dispatch(363904, code, info, url, type, continuation) }

    /**
     * Only the continuation is passed, because the body of this request does not depend on the
     * caller.
     */
    suspend fun requestSimpleList(): ApiResult<ApiResponse<SimpleList>> =
        suspendCoroutineUninterceptedOrReturn { continuation -> dispatch(909752, continuation) }

    /**
     * Passes six strings and then the continuation. Env sits in the third position here, so
     * callers must keep this order when adding parameters.
     */
    suspend fun requestPaymentHistory(paymentId: String?, code: String?, env: String?, url: String?, type: String?, method: String?): ApiResult<ApiResponse<PaymentData>> =
        suspendCoroutineUninterceptedOrReturn { continuation -> dispatch(169823, paymentId, code, env, url, type, method, continuation) }

    // Entry point that forwards an id and its raw arguments to the matching request.
    override fun call(i: Int, vararg os: Any?): Any? = dispatch(i, *os)

    companion object {
        // As a const val, the constant is inlined at compile time at every site that reads it.
        const val zero = 0
    }
}

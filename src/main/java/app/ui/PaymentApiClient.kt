/*
 * Builds and sends the requests for an extended form, a standard form and a terms check, plus one
 * status request. Each submit method fills a JSONObject or a map, with keys produced at runtime by
 * decoder helpers or by inline loops that shift code points. Optional fields are added only when
 * present. The body then goes to a request helper with an ApiCallContinuation that resumes the
 * suspended coroutine. fetchStatus instead builds an ApiRequest6 and returns ApiCaller.call
 * directly, and requestTag is shared by the three continuation-based calls.
 */
package app.ui


import api.ApiClient4
import android.text.TextUtils
import com.google.gson.reflect.TypeToken
import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.api.ApiUrlMethodType
import com.milevo.payapp.network.RequestMethod
import com.milevo.payapp.network.common.CommonCodeEnum
import com.ixdatro.payco.api.ApiUrlV2
import kotlin.coroutines.suspendCoroutine
import org.json.JSONObject

/**
 * Client for the form submission, terms check and status requests.
 * Request keys are decoded at runtime.
 */
class PaymentApiClient : BaseApiClient() {

    /**
     * Computed once per instance from two seeds derived from QR.lR(), then passed as the tag to
     * every ApiCallContinuation this class creates.
     */
    @JvmField
    val requestTag: String =
        IntMath.decode("", (QR.lR() xor 0x9bb9).toShort(), (QR.lR() xor 0x96e5).toShort())

    /**
     * Suspends through suspendCoroutine until the ApiCallContinuation resumes it, so the request
     * helper must resume exactly once or the caller hangs. The JSON is POSTed to
     * ApiUrlV2.EXTENDED_FORM.
     */
    suspend fun submitExtendedForm(
        first: String,
        second: String?,
        third: String,
        fourth: String,
        fifth: String,
        sixth: String,
        seventh: String?
    ): ApiResult<ApiResponse<FormSubmitResult>> = suspendCoroutine { continuation ->
        val json = JSONObject()
        json.put(IntMath.decode("", (QR.lR() xor 0xad2f).toShort(), (QR.lR() xor 0xac6f).toShort()), first)
        // TextUtils.isEmpty is true for both null and a zero-length string, so in either case the
        // field is left out of the body entirely.
        if (!TextUtils.isEmpty(second)) {
            val secondKey = run {
                // toShort keeps the low 16 bits and toInt sign-extends them, so a xor result of
                // 0x8001 becomes -32767 rather than 32769.
                val shift = (DispatchSeed.get() xor 0x55a8).toShort().toInt()
                val step = (DispatchSeed.get() xor 0x3676).toShort().toInt()
                // The array is sized by char count while index counts loop iterations, so
                // String(codes, 0, index) keeps only the slots that were filled.
                val codes = IntArray("".length)
                val reader = CodePointIterator("")
                var index = 0
                while (reader.hasNext()) {
                    val code = reader.next()
                    val codec = CharCodec.of(code)
                    val value = codec.toCode(code)
                    // Each code point is offset by (2*shift + index*step) xor a table entry. With
                    // shift 3 and step 2, position 1 adds 8 xor Vl.lR[1], and the modulo wraps
                    // positions past the table's end.
                    val mask = (shift + shift + index * step) xor Vl.lR[index % Vl.lR.size].toInt()
                    codes[index] = codec.fromCode(mask + value)
                    index++
                }
                String(codes, 0, index)
            }
            json.put(secondKey, second)
        }
        json.put(mCQ.XR("", (Xd.lR() xor 0xe768).toShort()), sixth)
        // The value here is decoded from a seed rather than taken from a parameter, so this entry
        // does not depend on the caller's input.
        json.put(
            WCQ.Jl("", (Kd.lR() xor 0x7edb).toShort(), (Kd.lR() xor 0x14cc).toShort()),
            uCQ.zR("", (DispatchSeed.get() xor 0x63eb).toShort())
        )
        json.put(IntMath.decode("", (DispatchSeed.get() xor 0x7744).toShort(), (DispatchSeed.get() xor 0x6552).toShort()), third)
        json.put(mCQ.lR("", (DispatchSeed.get() xor 0x7194).toShort()), fourth)
        // Subtracts 3*shift + index from each code point. With shift 2, position 0 loses 6 and
        // position 1 loses 7.
        val fifthKey = run {
            val shift = (DispatchSeed.get() xor 0x2e4d).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointIterator("")
            var index = 0
            while (reader.hasNext()) {
                val code = reader.next()
                val codec = CharCodec.of(code)
                val value = codec.toCode(code)
                codes[index] = codec.fromCode(value - (shift + shift + shift + index))
                index++
            }
            String(codes, 0, index)
        }
        json.put(fifthKey, fifth)
        // seventh is optional under the same isEmpty rule as second.
        if (!TextUtils.isEmpty(seventh)) {
            val seventhKey = run {
                val shift = (VY.lR() xor 0xb00c).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodePointIterator("")
                var index = 0
                while (reader.hasNext()) {
                    val code = reader.next()
                    val codec = CharCodec.of(code)
                    val value = codec.toCode(code)
                    // Adds 2*shift + index. With shift 5, position 0 gains 10 and position 2 gains
                    // 12.
                    codes[index] = codec.fromCode(shift + shift + index + value)
                    index++
                }
                String(codes, 0, index)
            }
            json.put(seventhKey, seventh)
        }
        // The anonymous TypeToken subclass keeps the full generic type,
        // ApiResponse<FormSubmitResult>, which a plain Class object would lose to erasure, so Gson
        // can parse the nested result.
        val type = object : TypeToken<ApiResponse<FormSubmitResult>>() {}.type
        ApiClient4.requestWithType(
            ApiUrlV2.EXTENDED_FORM, PaycoApplication.instance, ApiUrlMethodType.POST,
            json,
            ApiCallContinuation(
                requestTag,
                type,
                continuation
            )
        )
    }

    /**
     * Unlike the other methods, this does not wrap a callback. It POSTs an empty JSON body to the
     * STATUS URL and returns whatever ApiCaller.call yields for the given type.
     */
    suspend fun fetchStatus(): NetworkResult<ApiResponse<StatusResult>> {
        val type = object : TypeToken<ApiResponse<StatusResult>>() {}.type
        val builder = ApiRequest6()
        builder.endpoint = ApiUrlV2.STATUS.getUrl()
        builder.method = RequestMethod.POST
        builder.setBody(JSONObject())
        val request = builder.getCallResult()
        return ApiCaller.call(request, type)
    }

    /**
     * POSTs to ApiUrlV2.FORM. second and sixth are optional and are skipped when null or empty.
     * The body also carries two entries whose values are decoded constants rather than parameters.
     */
    suspend fun submitForm(
        first: String,
        second: String?,
        third: String,
        fourth: String,
        fifth: String,
        sixth: String?
    ): ApiResult<ApiResponse<FormSubmitResult>> = suspendCoroutine { continuation ->
        val json = JSONObject()
        val fixedKey = run {
            val shift = (TJ.lR() xor 0xe23d).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointIterator("")
            var index = 0
            while (reader.hasNext()) {
                val code = reader.next()
                val codec = CharCodec.of(code)
                val value = codec.toCode(code)
                // Adds index xor shift to each code point. With shift 4, position 0 gains 4,
                // position 1 gains 5 and position 4 gains 0.
                codes[index] = codec.fromCode((index xor shift) + value)
                index++
            }
            String(codes, 0, index)
        }
        json.put(fixedKey, HCQ.qR("", (Kd.lR() xor 0x4782).toShort()))
        if (!TextUtils.isEmpty(second)) {
            val secondKey = run {
                val shift = (Kd.lR() xor 0x7cc1).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodePointIterator("")
                var index = 0
                while (reader.hasNext()) {
                    val code = reader.next()
                    val codec = CharCodec.of(code)
                    // Subtracts 2*shift + index from each code point.
                    codes[index] = codec.fromCode(codec.toCode(code) - (shift + shift + index))
                    index++
                }
                String(codes, 0, index)
            }
            json.put(secondKey, second)
        }
        val thirdKey = run {
            val shift = (Xd.lR() xor 0xe918).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointIterator("")
            var index = 0
            while (reader.hasNext()) {
                val code = reader.next()
                val codec = CharCodec.of(code)
                // Adds shift + index to each code point.
                codes[index] = codec.fromCode(shift + index + codec.toCode(code))
                index++
            }
            String(codes, 0, index)
        }
        json.put(thirdKey, third)
        json.put(LCQ.VR("", (QR.lR() xor 0x80f1).toShort()), first)
        val constantKey = IntMath.decode("", (DispatchSeed.get() xor 0x2e8f).toShort(), (DispatchSeed.get() xor 0x14ed).toShort())
        // Both the key and the value of this entry come from IntMath.decode, so the same pair is
        // sent on every call.
        json.put(constantKey, IntMath.decode("", (Wd.lR() xor 0x7196).toShort(), (Wd.lR() xor 0x3f32).toShort()))
        json.put(IntMath.decode("", (Xd.lR() xor 0xfdb4).toShort(), (Xd.lR() xor 0xfe55).toShort()), fourth)
        if (!TextUtils.isEmpty(sixth)) {
            json.put(LCQ.kl("", (Wd.lR() xor 0x19be).toShort(), (Wd.lR() xor 0x7ff).toShort()), sixth)
        }
        val fifthKey = run {
            val shift = (DispatchSeed.get() xor 0x318c).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointIterator("")
            var index = 0
            while (reader.hasNext()) {
                val code = reader.next()
                val codec = CharCodec.of(code)
                // Subtracts shift xor index, the reverse direction of the loop that builds
                // fixedKey above.
                codes[index] = codec.fromCode(codec.toCode(code) - (shift xor index))
                index++
            }
            String(codes, 0, index)
        }
        json.put(fifthKey, fifth)
        val type = object : TypeToken<ApiResponse<FormSubmitResult>>() {}.type
        ApiClient4.requestWithType(
            ApiUrlV2.FORM, PaycoApplication.instance, ApiUrlMethodType.POST,
            json,
            ApiCallContinuation(
                requestTag,
                type,
                continuation
            )
        )
    }

    /**
     * Sends form-style params in a HashMap instead of JSON. first and second are dropped only when
     * null, so an empty string is still sent here, unlike the isEmpty checks in the form methods.
     */
    suspend fun requestTermsCheck(
        first: String?,
        second: String?,
        third: String,
        fourth: String
    ): ApiResult<ApiResponse<TermsCheckResult>> = suspendCoroutine { continuation ->
        val params: MutableMap<String, String> = HashMap()
        if (first != null) {
            params[IntMath.decode("", (QR.lR() xor 0xb486).toShort(), (QR.lR() xor 0xb68f).toShort())] = first
        }
        if (second != null) {
            params[mCQ.lR("", (TJ.lR() xor 0xf8ae).toShort())] = second
        }
        val fixedKey = run {
            val shift = (Kd.lR() xor 0x8b8).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointIterator("")
            var index = 0
            while (reader.hasNext()) {
                val code = reader.next()
                val codec = CharCodec.of(code)
                val value = codec.toCode(code)
                // Subtracts 3*shift + index, the same formula used for fifthKey in
                // submitExtendedForm but with a different seed.
                codes[index] = codec.fromCode(value - (shift + shift + shift + index))
                index++
            }
            String(codes, 0, index)
        }
        params[fixedKey] = HCQ.QR("", (Wd.lR() xor 0x5853).toShort())
        params[UCQ.wl("", (DispatchSeed.get() xor 0x464b).toShort(), (DispatchSeed.get() xor 0x419e).toShort())] = third
        val fourthKey = run {
            val shift = (TJ.lR() xor 0xba22).toShort().toInt()
            val offset = (TJ.lR() xor 0xb3f7).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointIterator("")
            var index = 0
            while (reader.hasNext()) {
                val code = reader.next()
                val codec = CharCodec.of(code)
                // Subtracts shift + index + offset. With shift 1 and offset 2, position 0 loses 3
                // and position 1 loses 4.
                codes[index] = codec.fromCode(codec.toCode(code) - (shift + index) - offset)
                index++
            }
            String(codes, 0, index)
        }
        params[fourthKey] = fourth
        val type = object : TypeToken<ApiResponse<TermsCheckResult>>() {}.type
        val requestConfig = RequestBuilder3()
        requestConfig.reference = ApiUrlV2.TERMS_CHECK_FORM.getUrl()
        // Terms-agreement responses are passed back to the caller instead of being handled generically
        requestConfig.handledResultCodes = listOf(CommonCodeEnum.CODE_NEED_TERMS_AGREE_777010)
        requestConfig.setMethodType(ApiUrlMethodType.POST)
        requestConfig.params = params
        // The continuation is attached before execute so that the response handler, including for
        // the listed result code, is in place when ApiRequest3 runs with this config.
        requestConfig.responseHandler = ApiCallContinuation(requestTag, type, continuation)
        ApiRequest3(requestConfig).execute()
    }
}

/*
 * Wraps callback-style point card API calls as suspend functions: each builds a request on
 * ApiUrlV2.rk and returns whatever its response callback resumes the continuation with, staying
 * suspended until then. The endpoint computed during construction goes to the card info and card
 * list callbacks only.
 */
package app.ui

import api.ApiClient4

import com.google.gson.reflect.TypeToken
import com.milevo.payapp.PaycoApplication
import com.ixdatro.payco.api.ApiUrlV2
import kotlin.coroutines.suspendCoroutine
import org.json.JSONObject

class PointCardApi : ApiRequestBase() {

    val endpoint: String

    init {
        // The value is stored encoded and decoded character by character at runtime.
        val key = (StringKeyBase.value() xor 0xffff913f.toInt()).toShort()
        val base = StringKeyBase.value()
        // Since the inverted constant equals 0x27cb, this evaluates to the complement of base xor
        // 0x27cb, kept to 16 bits.
        val offset = (((-10188).inv() and base) or (base.inv() and 0x27cb.inv())).toShort()
        val codes = IntArray("".length)
        val cursor = EncodedStringCursor("")
        var i = 0
        while (cursor.hasNext()) {
            val c = cursor.next()
            val transform = CharTransform.of(c)
            codes[i] = transform.fromValue(key + i + transform.toValue(c) - offset)
            // Equals i + 1, because (a and b) + (a or b) = a + b; for i = 2 that is 0 + 3 = 3.
            i = (i and 1) + (i or 1)
        }
        endpoint = String(codes, 0, i)
    }

    suspend fun fetchStatus(): ApiResult10<MemberAccountInfo> = suspendCoroutine { continuation ->
        val params = JSONObject(mutableMapOf<String, Any>())
        ApiClient4.postJson(
            data = ApiUrlV2.rk,
            context = PaycoApplication.instance,
            postData = params,
            callback = ApiResponseHandler14(continuation)
        )
    }

    suspend fun fetchCardInfo(): ApiResult10<ApiResponse3> = suspendCoroutine { continuation ->
        val params = JSONObject(mutableMapOf<String, Any>())
        ApiClient4.postJson(
            data = ApiUrlV2.rk,
            context = PaycoApplication.instance,
            postData = params,
            callback = JsonApiCallback(
                endpoint = endpoint,
                responseType = ApiResponse3::class.java,
                continuation = continuation
            )
        )
    }

    /**
     * Unlike the other calls this goes through ApiExecutor; the anonymous TypeToken keeps the
     * generic ApiResponse type that Gson would otherwise lose to erasure.
     */
    suspend fun fetchCardList(): ApiResult10<MemberAccountInfo> = suspendCoroutine { continuation ->
        val token = object : TypeToken<ApiResponse<MemberAccountInfo>>() {}.type
        val request = ApiRequest2().apply {
            url = ApiUrlV2.rk.tJk()
            callback = ApiResponseCallback(
                endpoint = endpoint,
                responseType = token,
                continuation = continuation
            )
        }
        ApiExecutor(request).send()
    }
}

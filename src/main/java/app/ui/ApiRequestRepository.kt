/*
 * Turns three callback-based ApiClient4 requests into suspend functions by wrapping each one in
 * suspendCoroutine and handing the continuation to a callback object. Each callback also gets
 * baseUrl, which is computed once per repository instance and shared by all three calls. The
 * caller stays suspended until that callback resumes the continuation.
 */
package app.ui


import api.ApiClient4
import com.google.gson.reflect.TypeToken
import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.api.ApiUrlMethodType
import com.ixdatro.payco.api.ApiUrlV2
import kotlin.coroutines.suspendCoroutine

class ApiRequestRepository : BaseRepository() {

    /**
     * Built once at construction from a KeySeed value passed through StringCodec; it is not
     * recomputed for each request.
     */
    private val baseUrl = KeySeed.value().let { seed ->
        StringCodec.decode(
            "",
            (((-8394).inv() and seed) or (seed.inv() and 0x20c9.inv())).toShort(),
            (KeySeed.value() xor 0xfffff91f.toInt()).toShort()
        )
    }

    /**
     * The continuation from suspendCoroutine must be resumed exactly once; a second resume throws
     * IllegalStateException.
     */
    suspend fun fetchDetailByKey(authorizationKey: String) : ApiResult<PaycoAuthResponse> =
        suspendCoroutine { continuation ->
            val queryMap = HashMap<String, String>()
            // The query parameter name is produced at runtime from this salt, and authorizationKey
            // is sent as its value.
            val salt = KeySalt.value()
            queryMap[TextCodec.decode(
                "",
                ((salt or 0xffffdecb.toInt()) and (salt.inv() or (-8501).inv())).toShort()
            )] = authorizationKey
            // Resolved but not used: this POST callback takes no response type
            val type = object : TypeToken<PaycoAuthResponse>(){}.type
            // ApiCallback takes no response type, so only the declared return type ties this POST
            // to PaycoAuthResponse.
            ApiClient4.requestWithType(
                ApiUrlV2.FETCH_DETAIL_BY_KEY,
                PaycoApplication.instance,
                ApiUrlMethodType.POST,
                queryMap.toMap(),
                ApiCallback(baseUrl, continuation)
            )
        }

    suspend fun fetchByKey(authorizationKey: String) : ApiResult<MembershipCard> =
        suspendCoroutine { continuation ->
            val queryMap = HashMap<String, String>()
            // KeyMask is read twice, and each value feeds a different argument of the codec that
            // builds the parameter name.
            val firstMask = KeyMask.value()
            val secondMask = KeyMask.value()
            queryMap[LiteralCodec.decode(
                "",
                ((25883.inv() and firstMask) or (firstMask.inv() and 0x651b)).toShort(),
                ((12471.inv() and secondMask) or (secondMask.inv() and 0x30b7)).toShort()
            )] = authorizationKey
            // The anonymous TypeToken subclass keeps the full MembershipCard type available at
            // runtime for the callback.
            ApiClient4.requestWithType(
                ApiUrlV2.FETCH_BY_KEY,
                PaycoApplication.instance,
                ApiUrlMethodType.GET,
                queryMap.toMap(),
                ApiResponseCallback<MembershipCard>(baseUrl, object : TypeToken<MembershipCard>(){}.type, continuation)
            )
        }

    suspend fun fetchConfig(): ApiResult<MembershipHomeData> =
        suspendCoroutine { continuation ->
            val queryMap = HashMap<String, String>()
            // This request sends an empty query map.
            ApiClient4.requestWithType(
                ApiUrlV2.FETCH_CONFIG,
                PaycoApplication.instance,
                ApiUrlMethodType.GET,
                queryMap.toMap(),
                ApiResponseCallback<MembershipHomeData>(baseUrl, object : TypeToken<MembershipHomeData>(){}.type, continuation)
            )
        }

    companion object {
        const val initialPage: Int = 0
    }
}

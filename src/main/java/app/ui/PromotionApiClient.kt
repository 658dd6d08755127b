/*
 * Wraps three POST calls to ApiUrlV2 endpoints, each yielding an ApiResult10 around an
 * ApiResponse. Every method builds a fresh ApiRequest6, sets its endpoint and method, and passes
 * the built call with a Gson TypeToken type to the suspending executeRequest. No state is shared
 * between calls. Only postPair sends a body: a JSONObject with two entries whose keys are decoded
 * by the cipher helpers.
 */
package app.ui

import com.google.gson.reflect.TypeToken
import com.milevo.payapp.network.RequestMethod
import com.ixdatro.payco.api.ApiUrlV2
import org.json.JSONObject

class PromotionApiClient {
    suspend fun postPair(first: String, second: String): ApiResult10<ApiResponse<PointBalanceSummary>> {
        // An anonymous TypeToken subclass keeps the full generic type, which a plain class literal
        // loses to erasure, so the response can be parsed as ApiResponse<PointBalanceSummary>.
        val responseType = object : TypeToken<ApiResponse<PointBalanceSummary>>() {}.type
        val builder = ApiRequest6()
        builder.endpoint = ApiUrlV2.POINT_BALANCE_SUMMARY.getUrl()
        builder.method = RequestMethod.POST
        // Both keys are decoded from seeds at call time; if they came out equal, mapOf would keep
        // only the second entry.
        val body = mapOf(
            MessageCipher.decode("", (OffsetKeySource.value() xor 0x797f).toShort()) to first,
            DispatchSeed.get().let { seed ->
                KeyCipher.decodeVariant("", ((seed or 0xffffab35.toInt()) and (seed.inv() or (-21707).inv())).toShort())
            } to second
        )
        builder.body = JSONObject(body)
        return executeRequest(builder.getCallResult(), responseType)
    }

    /**
     * Sends no body; apart from the response type, it differs from fetchDetails only in the
     * endpoint.
     */
    suspend fun fetchSummary(): ApiResult10<ApiResponse<WelfarePointInfo>> {
        val responseType = object : TypeToken<ApiResponse<WelfarePointInfo>>() {}.type
        val builder = ApiRequest6()
        builder.endpoint = ApiUrlV2.WELFARE_POINT_INFO.getUrl()
        builder.method = RequestMethod.POST
        return executeRequest(builder.getCallResult(), responseType)
    }

    suspend fun fetchDetails(): ApiResult10<ApiResponse<PointSwapRequest>> {
        val responseType = object : TypeToken<ApiResponse<PointSwapRequest>>() {}.type
        val builder = ApiRequest6()
        builder.endpoint = ApiUrlV2.POINT_SWAP_REQUEST.getUrl()
        builder.method = RequestMethod.POST
        return executeRequest(builder.getCallResult(), responseType)
    }

    companion object {
        const val NONE: Int = 0
    }
}

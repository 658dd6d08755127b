/*
 * Builds a POST request to the point-family home endpoint with a single query parameter, whose key
 * and value both come from decoder calls fed by DispatchSeed values. It then passes the request's
 * call result and a response type token to executeRequest and returns that result unchanged.
 */
package app.ui

import com.milevo.payapp.network.RequestMethod
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.point.family.base.model.PointFamilyHome

/**
 * 포인트 패밀리 홈 데이터를 로딩하는 API.
 */
class PointFamilyHomeApi {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * 포인트 패밀리 홈 데이터를 서버에서 POST 요청으로 가져옵니다.
     * 응답 타입은 PointFamilyHomeType 에서 얻습니다.
     */
    suspend fun loadPointFamilyHome(): ApiResult10<ApiResponse3<PointFamilyHome>> {
        // The type token is read before the request is built and is handed to executeRequest
        // together with the call result.
        val typeToken = PointFamilyHomeType().type
        val request = ApiRequest6ult().apply {
            endpoint = ApiUrlV2.Companion.pointFamilyHomeUrl()
            method = RequestMethod.POST
            val keySeed = DispatchSeed.get()
            val paramKey = KeyDecoder.decodeKey(
                "",
                ((keySeed or -18870) and (keySeed.inv() or (-18870).inv())).toShort()
            )
            // A second seed is read for the value rather than reusing the key's seed.
            val valueSeed = DispatchSeed.get()
            setQueryParams(
                hashMapOf(
                    paramKey to ValueDecoder.decodeValue(
                        "",
                        ((valueSeed or 0x467f) and (valueSeed.inv() or 18047.inv())).toShort()
                    )
                )
            )
        }
        return executeRequest(
            callResult = request.callResult(),
            typeToken = typeToken
        )
    }
}

/*
 * Issues GET requests that all follow one pattern: an ApiRequest6 is set up with query parameters,
 * an endpoint from ApiUrlV2 and the GET method. getCallResult turns it into a call, and
 * executeRequest runs that call with a type token's type, so each method returns its own
 * ApiResult10 wrapper.
 */
package app.ui

import com.milevo.payapp.network.RequestMethod
import com.ixdatro.payco.api.ApiUrlV2

class ApiRequests3{
suspend fun fetchConfig(): ApiResult10<ApiResponse3<AllMenuService>> {
        val type = PopupResponseTypeToken().type
        return executeRequest(
        ApiRequest6().apply {
        queryParams = mapOf("" to "")
        endpoint = ApiUrlV2.zR.tJk()
        method = RequestMethod.GET
        }.getCallResult(), type)
        }

suspend fun fetchList(): ApiResult10<ApiResponse3<BannerData2>> {
        val type = ListResponseTypeToken().type
        return executeRequest(
        ApiRequest6().apply {
        queryParams = mapOf("" to "")
        endpoint = ApiUrlV2.Ji.tJk()
        method = RequestMethod.GET
        }.getCallResult(), type)
        }

suspend fun fetchByKey(query: String): ApiResult10<ApiResponse3<SearchResponse>> {
        val type = ResponseTypeToken3().type
        return executeRequest(
        ApiRequest6().apply {
        // Only this request carries caller input: query is sent as the parameter value, where the
        // other two requests send a fixed map.
        queryParams = mapOf("" to query)
        endpoint = ApiUrlV2.XR.tJk()
        method = RequestMethod.GET
        }.getCallResult(), type)
        }
}

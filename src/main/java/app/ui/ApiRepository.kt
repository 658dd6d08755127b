/*
 * Sends one of two POST requests built with ApiRequest6 and passes the call to executeRequest,
 * together with a type token's type that tells it how to read the response body.
 */
package app.ui

import com.milevo.payapp.network.RequestMethod
import com.ixdatro.payco.api.ApiUrlV2

class ApiRepository {

    suspend fun fetchCompanyMessage(): ApiResult10<ApiResponse3<CompanyMessage>> {
        return executeRequest(
            request = ApiRequest6().apply {
                endpoint = ApiUrlV2.COMPANY_MESSAGE.url()
                method = RequestMethod.POST
            }.getCallResult(),
            type = CompanyMessageResponseTypeToken().type
        )
    }

    suspend fun fetchWithKey(key: String): ApiResult10<ApiResponse3<Any>> {
        return executeRequest(
            request = ApiRequest6().apply {
                endpoint = ApiUrlV2.KEYED_REQUEST.url()
                method = RequestMethod.POST
                // The caller's key is sent as the only query parameter, and only this request is
                // marked async.
                queryParams = hashMapOf("" to key)
                async = true
            }.getCallResult(),
            type = ObjectResultTypeToken().type
        )
    }
}

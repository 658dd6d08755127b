/*
 * Fetches finance credit info with a POST request, passing a Gson type token for the expected
 * response shape.
 */
package app.ui

import com.google.gson.reflect.TypeToken
import com.milevo.payapp.model.home.finance.PaycoMainFinanceCreditInfo
import com.milevo.payapp.network.RequestMethod
import com.ixdatro.payco.api.ApiUrlV2

class CreditInfoFetcher {
    suspend fun fetchCreditInfo(): ApiResult10<ApiResponse3<PaycoMainFinanceCreditInfo>> {
        // The anonymous TypeToken subclass keeps the generic response type that erasure would
        // otherwise drop.
        return executeRequest(
            request = ApiRequest6().apply {
                endPoint = ApiUrlV2.FINANCE_CREDIT_INFO.getUrl()
                requestMethod = RequestMethod.POST
            }.build(),
            type = object : TypeToken<ApiResponse3<PaycoMainFinanceCreditInfo>>() {}.type
        )
    }
}

/*
 * Builds a GET request for the invoice info URL and runs it through executeRequest with a type
 * token.
 */
package app.ui

import com.milevo.payapp.network.RequestMethod
import com.ixdatro.payco.api.ApiUrlV2

class PaycoProfileFetcher {
	suspend fun fetch(): ApiResult10<ApiResponse3<InvoiceInfo>> {
		val type = PagedResultTypeToken5().type
		val apiRequest = ApiRequest6().apply {
			this.endpoint = ApiUrlV2.getInvoiceInfoUrl()
			this.method = RequestMethod.GET
		}

		// The request's callResult is passed, not the request itself.
		return executeRequest(apiRequest.callResult, type)
	}
}

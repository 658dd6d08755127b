/*
 * Sends a POST request to the V2 endpoint and turns its typed result into either one emission on
 * the collector or a thrown ErrorDetails. Unauthenticated calls also turn on debug mode and attach
 * a JSON result checker before sending.
 */
package app.ui

import com.milevo.payapp.network.RequestMethod
import com.ixdatro.payco.api.ApiUrlV2
import kotlinx.coroutines.flow.FlowCollector

class ApiRequestFlow(
    private val withAuth: Boolean
) {
    suspend operator fun invoke(collector: FlowCollector<ApiResponse>) {
        val responseType = ResponseTypeToken().type
        val apiRequest = ApiRequest6()
        apiRequest.endpoint = ApiUrlV2.Companion.endpointUrl()
        apiRequest.method = RequestMethod.POST
        // Debug mode and the JSON checker are set only when withAuth is false. Authenticated calls
        // keep the request's defaults.
        if (!withAuth) {
            apiRequest.debugMode = true
            apiRequest.policy = JsonResultChecker(JsonObjectValidatorLambda())
        }
        val request = apiRequest.getCallResult()
        // The response type token must be non-null here, or the !! throws before any result is
        // checked.
        val response = request.getCallResult<ApiResponse>(responseType!!)
        if (response is SuccessResult) {
            collector.emit(response.data)
        }
        if (response is SimpleError) {
            throw ErrorDetails(response.message)
        }
        // A failure is wrapped in a synthetic result with cdRsltCd -1. A null or blank exception
        // message, such as "  ", becomes "".
        if (response is FailureResult) {
            throw(
                ErrorDetails(
                    ApiResponse(
                        result = false,
                        cdRsltCd = -1,
                        cdRsltMsg = response.exception.message.takeUnless { message -> message.isNullOrBlank() }
                            ?: ""
                    )
                )
            )
        }
    }
}

/*
 * Runs one GET request to the data-request endpoint and turns its outcome into flow behaviour: a
 * typed result's value is emitted to the collector, and a source-wrapped or failed result is
 * thrown as ErrorDetails.
 */
package app.ui

import com.milevo.payapp.network.RequestMethod
import com.ixdatro.payco.api.ApiUrlV2
import java.lang.reflect.Type
import kotlinx.coroutines.flow.FlowCollector

internal class ApiFlowFetcher(private val useCache: Boolean) {

    suspend fun runFetch(collector: FlowCollector<Any?>) {
        val type: Type = FeYTypeToken4().type
        val request = ApiRequest6()
        request.endpoint = ApiUrlV2.DATA_REQUEST.url
        request.method = RequestMethod.GET
        // With caching off, the request runs in debug mode and its result is checked by a JSON
        // validating policy.
        if (!useCache) {
            request.debugMode = true
            request.policy = JsonResultChecker(JsonObjectValidator32)
        }
        val result: ApiResult10 = executeRequest(request.getCallResult(), type)
        if (result is TypedHolder) {
            collector.emit(result.value)
        }
        if (result is SourceWrapper) {
            throw ErrorDetails(result.source)
        }
        // A failed call is reported as an unsuccessful response with code -1, so callers handle it
        // like other error responses.
        if (result is FailureResult) {
            var message = result.exception.message
            // Fall back to a default text when the failure carries no usable message
            if (message.isNullOrBlank()) {
                message = ""
            }
            throw ErrorDetails(
                ApiResponse48(isSuccess = false, code = -1, message = message)
            )
        }
    }
}
